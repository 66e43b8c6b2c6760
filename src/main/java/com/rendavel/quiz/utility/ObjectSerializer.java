/*
 * Turns a Serializable object into a string of letters using Java serialization followed by a
 * per-byte letter encoding, and reverses it. serialize passes its bytes to encodeBytes, and
 * deserialize gets its bytes back from decodeBytes.
 */
package com.rendavel.quiz.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {

    /**
     * Serializes a Serializable to a string.
     */
    public static String serialize(Serializable object) throws IOException {
        // Null becomes the empty string, which deserialize maps back to null, so the pair
        // round-trips null.
        if (object == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(baos);
        objectOutputStream.writeObject(object);
        objectOutputStream.close();
        return encodeBytes(baos.toByteArray());
    }


    /**
     * Deserializes a string to an object.
     */
    public static Object deserialize(String string) throws IOException, ClassNotFoundException {
        if (string == null || string.length() == 0) {
            return null;
        }
        ByteArrayInputStream input = new ByteArrayInputStream(decodeBytes(string));
        ObjectInputStream objectInputStream = new ObjectInputStream(input);
        return objectInputStream.readObject();
    }


    /**
     * Encodes a byte array to a string, two letters 'a'..'p' per byte.
     */
    public static String encodeBytes(byte[] bytes) {
        StringBuffer output = new StringBuffer();
        for (int position = 0; position < bytes.length; ++position) {
            // The high nibble comes first. Masking with 0xf discards sign extension, so byte -1
            // (0xFF) gives 15 twice and encodes as "pp".
            output.append((char) ((bytes[position] >> 4 & 0xf) + 'a'));
            output.append((char) ((bytes[position] & 0xf) + 'a'));
        }
        return output.toString();
    }


    /**
     * Decodes a string made by encodeBytes back to a byte array.
     */
    public static byte[] decodeBytes(String string) {
        // Expects an even length; an odd one makes charAt(position + 1) throw
        // StringIndexOutOfBoundsException.
        byte[] decoded = new byte[string.length() / 2];
        for (int position = 0; position < string.length(); position += 2) {

            char nybble1 = string.charAt(position);
            char nybble2 = string.charAt(position + 1);

            // Rebuilds the byte in two steps: for "pp", 15 << 4 = 240 casts to -16, then adding 15
            // gives -1, the original 0xFF.
            decoded[position / 2] = (byte) ((nybble1 - 'a') << 4);
            decoded[position / 2] += nybble2 - 'a';
        }

        return decoded;
    }
}

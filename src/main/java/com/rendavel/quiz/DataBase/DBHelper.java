/*
 * Stores registered users and quiz questions in one on-device SQLite database through the
 * platform's open helper. Schema version 3 creates a user table and a question table, and any
 * version change drops both and recreates them empty. Registration hashes the password with a
 * random salt before the insert. Login looks the row up by email, re-derives the hash with the
 * stored salt and fills a user object only on a match. Question rows are inserted one at a time by
 * fillQuestionTable and read back by getAllQuestions. Each write method closes its database handle
 * when done, so the next call reopens it through the helper.
 */
package com.rendavel.quiz.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.rendavel.quiz.Model.QuestionModel;
import com.rendavel.quiz.Model.UserDetails;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "UserDetails.db";
    public static final String USER_TABLE_NAME = "User_Details_table";
    public static final String USER_ID = "ID";
    public static final String USER_NAME = "NAME";
    public static final String USER_EMAIL = "EMAIL";
    public static final String USER_PASSWORD = "PASSWORD";
    public static final String USER_MOBILE = "MOBILE";
    public static final String USER_SCHOOL = "SCHOOL";
    public static final String USER_CLASS = "CLASS";
    /**
     * Login flag column; insertUserDetails never sets it, so a new user starts at the default 0,
     * read back as false.
     */
    public static final String isLogin = "ISLOGIN";
    /**
     * Handle cached by onCreate and reassigned by getAllQuestions; the other methods work on their
     * own local handles.
     */
    private SQLiteDatabase db;
    final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
            "quiz_questions ( " +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "question TEXT, " +
            "option1 TEXT, " +
            "option2 TEXT, " +
            "option3 TEXT, " +
            "option4 TEXT, " +
            "answer_nr INTEGER)";
    /**
     * MOBILE is declared INTEGER but the readers fetch it with getString, so SQLite hands the
     * number back as text.
     */
    private static final String USER_TABLE = "CREATE TABLE " + USER_TABLE_NAME + "("
            + USER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + USER_NAME + " TEXT NOT NULL,"
            + USER_EMAIL + " TEXT NOT NULL,"
            + USER_PASSWORD + " TEXT NOT NULL,"
            + USER_MOBILE + " INTEGER NOT NULL,"
            + USER_SCHOOL + " TEXT NOT NULL, "
            + USER_CLASS + " TEXT NOT NULL, " + isLogin + " BOOLEAN NOT NULL DEFAULT 0 " + ")";

    public DBHelper(Context context) {
        // Version 3: raising this number runs onUpgrade, which discards every stored user and
        // question.
        super(context, DATABASE_NAME, null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; both tables must exist before any
        // other method queries them.
        this.db = db;
        db.execSQL(USER_TABLE);
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
    }


    /**
     * Appends five fixed questions, each through addQuestion in its own transaction. Nothing
     * checks for existing rows, so a second call stores duplicates. The last constructor argument,
     * stored as answer_nr, ranges from 1 to 4 in these rows, one value per option column.
     */
    public void fillQuestionTable() {
        QuestionModel q1 = new QuestionModel(
                "Former Australian captain Mark Taylor has had several nicknames over his playing career. Which of the following was NOT one of them?",
                "A.Tubby", "B.Stodge", "C.Helium Bat", "d.Stumpy", 4
        );
        addQuestion(q1);
        QuestionModel q2 = new QuestionModel(
                "Which was the 1st non Test playing country to beat India in an international match?",
                "A.Canada", "B.Sri Lanka", "C.Zimbabwe", "d.East Africa", 2
        );
        addQuestion(q2);
        QuestionModel q3 = new QuestionModel(
                "Track and field star Carl Lewis won how many gold medals at the 1984 Olympic games?",
                "A.Two", "B.Three", "C.Four", "d.Eight", 3
        );
        addQuestion(q3);
        QuestionModel q4 = new QuestionModel(
                "Which county did Ravi Shastri play for?",
                "A.Glamorgan", "B.Leicestershire", "C.Gloucestershire", "d.Lancashire", 1
        );
        addQuestion(q4);
        QuestionModel q5 = new QuestionModel(
                "Who was the first Indian to win the World Amateur Billiards title?",
                "A.Geet Sethi", "B.Wilson Jones", "C.Michael Ferreira", "d.Manoj Kothari", 2
        );
        addQuestion(q5);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first is required because the CREATE TABLE statements have no IF NOT EXISTS and
        // would fail on an existing table.
        db.execSQL("DROP TABLE IF EXISTS " + USER_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Returns true only when insertOrThrow yields a row id. Any failure, including a hashing
     * error, is printed and swallowed and leaves result at -1, which gives false.
     */
    public boolean insertUserDetails(UserDetails userDetails) throws SQLException {
        // Gets the data repository in write mode
        SQLiteDatabase database = this.getWritableDatabase();
        long result = -1L;
        try {
            database.beginTransaction();
            // Create a new map of values, where column names are the keys
            ContentValues contentValues = new ContentValues();
            contentValues.put(USER_NAME, userDetails.getName());
            contentValues.put(USER_EMAIL, userDetails.getEmail());
            // A fresh 16-byte salt per user. As Base64 it is 24 characters, and hashPassword
            // returns it followed by ':' and the 44-character hash of 32 bytes, 69 characters in
            // all.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            contentValues.put(USER_PASSWORD, hashPassword(userDetails.getPassword(), Base64.encodeToString(salt, Base64.NO_WRAP)));
            contentValues.put(USER_MOBILE, userDetails.getMobileNo());
            contentValues.put(USER_SCHOOL, userDetails.getSchoolName());
            contentValues.put(USER_CLASS, userDetails.getClassName());

            result = database.insertOrThrow(USER_TABLE_NAME, null, contentValues);
            // Without this mark, endTransaction in the finally block rolls the insert back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the transaction is always ended and the handle
            // closed before the result is checked.
            if (database != null && database.isOpen()) {
                database.endTransaction();
                database.close();
            }
        }

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns a blank UserDetails when no row has this email or the password matches none of them;
     * callers must inspect its fields to tell a failed login from a successful one.
     */
    public UserDetails getUserDetails(String email, String pass) {
        SQLiteDatabase db = this.getReadableDatabase();
        UserDetails userDetails = new UserDetails();
        String selectQuery = "Select * from " + USER_TABLE_NAME + " WHERE " + USER_EMAIL + " =?";
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{email});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String stored = cursor.getString(cursor.getColumnIndex(USER_PASSWORD));
                        // Re-hashes the given password with the salt before ':' in the stored
                        // value, then compares the full salt:hash strings in constant time. Base64
                        // never contains ':', so the split isolates the salt exactly. On a
                        // mismatch, continue jumps to moveToNext and tries the next row with the
                        // same email.
                        if (!MessageDigest.isEqual(hashPassword(pass, stored.split(":")[0]).getBytes(), stored.getBytes())) {
                            continue;
                        }
                        if (cursor.getColumnIndex(USER_ID) >= 0) {
                            userDetails.setId(cursor.getInt(cursor.getColumnIndex(USER_ID)));
                        }
                        if (cursor.getColumnIndex(USER_NAME) >= 0) {
                            userDetails.setName(cursor.getString(cursor.getColumnIndex(USER_NAME)));
                        }
                        if (cursor.getColumnIndex(USER_PASSWORD) >= 0) {
                            // Copies the stored salt:hash string, not the plain password the
                            // caller passed in.
                            userDetails.setPassword(cursor.getString(cursor.getColumnIndex(USER_PASSWORD)));
                        }
                        if (cursor.getColumnIndex(USER_EMAIL) >= 0) {
                            userDetails.setEmail(cursor.getString(cursor.getColumnIndex(USER_EMAIL)));
                        }
                        if (cursor.getColumnIndex(USER_MOBILE) >= 0) {
                            userDetails.setMobileNo(cursor.getString(cursor.getColumnIndex(USER_MOBILE)));
                        }
                        if (cursor.getColumnIndex(USER_SCHOOL) >= 0) {
                            userDetails.setSchoolName(cursor.getString(cursor.getColumnIndex(USER_SCHOOL)));
                        }
                        if (cursor.getColumnIndex(USER_CLASS) >= 0) {
                            userDetails.setClassName(cursor.getString(cursor.getColumnIndex(USER_CLASS)));
                        }
                        if (cursor.getColumnIndex(isLogin) >= 0) {
                            userDetails.setLogin(cursor.getInt(cursor.getColumnIndex(isLogin)) != 0);
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // return user details
        return userDetails;
    }

    /**
     * Reads every user row in the order SQLite returns them; an empty table gives an empty list.
     * Each password field holds the stored salt:hash string.
     */
    public List<UserDetails> getAllUserDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<UserDetails> userList = new ArrayList<>();
        String selectQuery = "Select * from " + USER_TABLE_NAME;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        UserDetails userDetails = new UserDetails();
                        if (cursor.getColumnIndex(USER_ID) >= 0) {
                            userDetails.setId(cursor.getInt(cursor.getColumnIndex(USER_ID)));
                        }
                        if (cursor.getColumnIndex(USER_NAME) >= 0) {
                            userDetails.setName(cursor.getString(cursor.getColumnIndex(USER_NAME)));
                        }
                        if (cursor.getColumnIndex(USER_PASSWORD) >= 0) {
                            userDetails.setPassword(cursor.getString(cursor.getColumnIndex(USER_PASSWORD)));
                        }
                        if (cursor.getColumnIndex(USER_EMAIL) >= 0) {
                            userDetails.setEmail(cursor.getString(cursor.getColumnIndex(USER_EMAIL)));
                        }
                        if (cursor.getColumnIndex(USER_MOBILE) >= 0) {
                            userDetails.setMobileNo(cursor.getString(cursor.getColumnIndex(USER_MOBILE)));
                        }
                        if (cursor.getColumnIndex(USER_SCHOOL) >= 0) {
                            userDetails.setSchoolName(cursor.getString(cursor.getColumnIndex(USER_SCHOOL)));
                        }
                        if (cursor.getColumnIndex(USER_CLASS) >= 0) {
                            userDetails.setClassName(cursor.getString(cursor.getColumnIndex(USER_CLASS)));
                        }
                        if (cursor.getColumnIndex(isLogin) >= 0) {
                            userDetails.setLogin(cursor.getInt(cursor.getColumnIndex(isLogin)) != 0);
                        }
                        // Adding user to list
                        userList.add(userDetails);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        // return user list
        return userList;
    }

    /**
     * Opens, writes and closes the database for every single question. A failed insert is printed
     * and rolled back, and fillQuestionTable goes on with the next question.
     */
    private void addQuestion(QuestionModel question) throws SQLException {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("question", question.getQuestion());
            cv.put("option1", question.getOption1());
            cv.put("option2", question.getOption2());
            cv.put("option3", question.getOption3());
            cv.put("option4", question.getOption4());
            cv.put("answer_nr", question.getAnswerNr());

            database.insertOrThrow("quiz_questions", null, cv);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null && database.isOpen()) {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Writes only the login flag, matched by email, so every row with that email changes. The
     * Boolean bind argument is stored as 1 or 0, which the readers turn back into true or false
     * with != 0.
     */
    public void updateUserDetails(UserDetails userDetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String updateQuery = "Update " + USER_TABLE_NAME + " set " + isLogin + " = ? where " + USER_EMAIL + " = ?";
            db.execSQL(updateQuery, new Object[]{userDetails.isLogin(), userDetails.getEmail()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

    /**
     * PBKDF2 with HMAC-SHA1, 120000 iterations and a 256-bit key. The salt arrives as Base64 text
     * and is decoded here, and that same text is prefixed to the result, so the output carries all
     * a later login needs to verify it. Throws if the salt is not valid Base64 or the algorithm is
     * unavailable.
     */
    private static String hashPassword(String password, String salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 120000, 256);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return salt + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
    }

    /**
     * Builds one QuestionModel per row in the order SQLite returns them; the _id column is not
     * copied. An exception while reading is printed, and the questions read so far are returned.
     */
    public ArrayList<QuestionModel> getAllQuestions() {
        ArrayList<QuestionModel> questionList = new ArrayList<>();
        // Stores the handle in the shared field and leaves it open after the method returns; only
        // the cursor is closed.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        try {
            if (c.moveToFirst()) {
                do {
                    QuestionModel question = new QuestionModel();
                    question.setQuestion(c.getString(c.getColumnIndex("question")));
                    question.setOption1(c.getString(c.getColumnIndex("option1")));
                    question.setOption2(c.getString(c.getColumnIndex("option2")));
                    question.setOption3(c.getString(c.getColumnIndex("option3")));
                    question.setOption4(c.getString(c.getColumnIndex("option4")));
                    question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                    questionList.add(question);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.close();
        return questionList;
    }

}

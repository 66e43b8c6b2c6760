/*
 * Reads a JSON file from the app's assets into a string and parses it with Gson into a list of
 * QuizItemListModel. getQuiz calls loadJSONFromAsset and then converts its result.
 */
package com.rendavel.quiz.utility;

import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.Model.QuizItemListModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AssetsUtility {

    public static String loadJSONFromAsset(MyBaseActivity activity, String assetFileName) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open(assetFileName);
            // Sizes the buffer from available() and fills it with one read, then decodes the bytes
            // as UTF-8. An IOException is printed and turns into a null return.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * The starting empty list is returned only if parsing throws. When the loader returns null,
     * Gson's fromJson gives null, so callers can still receive null.
     */
    public static List<QuizItemListModel> getQuiz(MyBaseActivity activity, String assetFileName) {
        List<QuizItemListModel> objectList = new ArrayList<>();
        try {
            String json = AssetsUtility.loadJSONFromAsset(activity, assetFileName);
            Type type = new TypeToken<List<QuizItemListModel>>() {
            }.getType();
            Gson gson = new GsonBuilder().create();
            objectList = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectList;

    }
}

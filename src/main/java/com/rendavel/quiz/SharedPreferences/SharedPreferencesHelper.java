/*
 * Persists single instances of quiz, question, user, high-score and name objects in Android
 * SharedPreferences by converting them to JSON with Gson under fixed keys from
 * Constants.SharedPref, and reads them back the same way. All state sits in static fields, so
 * setmPrefs must run before any setter or getter; otherwise mPrefs or prefsEditor is null and the
 * call throws NullPointerException. Each setter overwrites the one value held under its key.
 */
package com.rendavel.quiz.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendavel.quiz.Model.HighScore;
import com.rendavel.quiz.Model.NameClass;
import com.rendavel.quiz.Model.QuestionModel;
import com.rendavel.quiz.Model.QuizItemListModel;
import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.Model.UserDetails;
import com.rendavel.quiz.utility.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SharedPreferencesHelper {
    /**
     * Shared by every static method and assigned only through setmPrefs.
     */
    public static SharedPreferences mPrefs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Creates the one Editor that every setter reuses, so a later call with other preferences
     * redirects all writes there.
     */
    public static void setmPrefs(SharedPreferences mPrefs) {
        SharedPreferencesHelper.mPrefs = mPrefs;
        prefsEditor = mPrefs.edit();
    }

    Context context;

    /**
     * Only stores the context and does not initialise mPrefs, so building an instance does not
     * replace calling setmPrefs.
     */
    public SharedPreferencesHelper(Context context) {
        this.context = context;
    }
    public static void setQuizItem(Quiz_Item quizItem) {
        Gson gson = new Gson();
        String json = gson.toJson(quizItem);
        // The whole object replaces any earlier JSON under this key. apply updates the in-memory
        // preferences at once and writes to disk in the background.
        prefsEditor.putString(Constants.SharedPref.Quiz_Item, json);
        prefsEditor.apply();

    }

    public static Quiz_Item getQuiz_Item() {
        Gson gson = new Gson();
        // A missing key falls back to the empty string, which Gson parses to null, so callers get
        // null until something was saved.
        String json = mPrefs.getString(Constants.SharedPref.Quiz_Item, "");
        // TypeToken gives Gson the full type; for this plain class it acts the same as passing the
        // class literal, as getHighScore does.
        java.lang.reflect.Type type = new TypeToken<Quiz_Item>() {
        }.getType();
        Quiz_Item quizItem = gson.fromJson(json, type);
        return quizItem;

    }

    //setting Question Model
    public static void setQuetionModel(QuestionModel questionModel) {
        Gson gson = new Gson();
        String json = gson.toJson(questionModel);
        prefsEditor.putString(Constants.SharedPref.QuetionModel, json);
        prefsEditor.apply();

    }

    public static QuestionModel getQuestionModel() {
        Gson gson = new Gson();
        String json = mPrefs.getString(Constants.SharedPref.QuetionModel, "");
        java.lang.reflect.Type type = new TypeToken<QuestionModel>() {
        }.getType();
        QuestionModel questionitem = gson.fromJson(json, type);
        return questionitem;

    }
    public static void setQuizItemListModel(QuizItemListModel quizItemListModel) {
        Gson gson = new Gson();
        String json = gson.toJson(quizItemListModel);
        prefsEditor.putString(Constants.SharedPref.QuizItemListModel, json);
        prefsEditor.apply();

    }

    /**
     * QuestionModel entries inside the stored list are rebuilt too, because Gson reads the element
     * type from the field's generic declaration.
     */
    public static QuizItemListModel getQuizItemListModel() {
        Gson gson = new Gson();
        String json = mPrefs.getString(Constants.SharedPref.QuizItemListModel, "");
        java.lang.reflect.Type type = new TypeToken<QuizItemListModel>() {
        }.getType();
        QuizItemListModel quizItemListModel = gson.fromJson(json, type);
        return quizItemListModel;

    }
    public static void setUserDetails(UserDetails userDetails) {
        Gson gson = new Gson();
        String json = gson.toJson(userDetails);
        prefsEditor.putString(Constants.SharedPref.UserDetails, json);
        prefsEditor.apply();

    }

    /**
     * Stored JSON that is malformed makes Gson throw JsonSyntaxException instead of returning
     * null.
     */
    public static UserDetails getUserDetails() {
        Gson gson = new Gson();
        String json = mPrefs.getString(Constants.SharedPref.UserDetails, "");
        java.lang.reflect.Type type = new TypeToken<UserDetails>() {
        }.getType();
        UserDetails userDetails = gson.fromJson(json, type);
        return userDetails;

    }

    public static void setHighScore(HighScore keyHighscore) {
        Gson gson = new Gson();
        String json = gson.toJson(keyHighscore);
        prefsEditor.putString(Constants.SharedPref.Key_HighScore, json);
        prefsEditor.apply();

    }

    public static HighScore getHighScore() {

        Gson gson = new Gson();
        String json = mPrefs.getString(Constants.SharedPref.Key_HighScore, "");
        HighScore keyHighscore = gson.fromJson(json, HighScore.class);
        return keyHighscore;
    }
    public static void setNameClass(NameClass nameClass) {

        Gson gson = new Gson();
        String json = gson.toJson(nameClass);
        prefsEditor.putString(Constants.SharedPref.NameClass, json);
        prefsEditor.apply();
    }

    public static NameClass getNameClass() {
        Gson gson = new Gson();
        String json = mPrefs.getString(Constants.SharedPref.NameClass, "");
        NameClass nameClass = gson.fromJson(json, NameClass.class);
        return nameClass;

    }
}

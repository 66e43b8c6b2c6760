package com.rendavel.quiz.Common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

/**
 * Base of every screen that uses SharedPreferencesHelper: hands it the app's preferences first.
 */
public class MyBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses call super.onCreate first, so the helper has its preferences before their own
        // code uses it.
        SharedPreferencesHelper.setmPrefs(getSharedPreferences(getPackageName(), MODE_PRIVATE));
    }
}

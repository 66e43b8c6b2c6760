/*
 * Shows the quizzes of the category held in SharedPreferencesHelper as a vertical list through
 * QuizListAdapter. It builds no data itself, so a category must be stored before this screen
 * starts, which QuizScreensTest does by clicking a home row.
 */
package com.rendavel.quiz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rendavel.quiz.Adapter.QuizListAdapter;
import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

public class QuizListActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QuizListAdapter(this, SharedPreferencesHelper.getQuiz_Item().getItemList()));
    }
}

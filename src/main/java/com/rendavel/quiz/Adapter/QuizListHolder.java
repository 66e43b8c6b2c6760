package com.rendavel.quiz.Adapter;

import android.view.View;
import android.widget.TextView;

import com.rendavel.quiz.R;

/**
 * A quiz of the list: its title, and the image and click handling of QuizItemHolder.
 */
public class QuizListHolder extends QuizItemHolder {
    TextView quiz_title;

    public QuizListHolder(View itemView) {
        super(itemView);
        // The row layout must contain quiz_title, or this field stays null.
        quiz_title = itemView.findViewById(R.id.quiz_title);
    }
}

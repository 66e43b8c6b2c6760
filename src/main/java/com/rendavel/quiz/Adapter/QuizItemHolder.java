/*
 * Holds one list row: it looks up the row's text and image views once, and turns a click on the
 * row into a call to the app's OnClickListener carrying the row's position.
 */
package com.rendavel.quiz.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendavel.quiz.Interfaces.OnClickListener;
import com.rendavel.quiz.R;

public class QuizItemHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so classes in this package fill these views directly.
     */
    TextView quiz_text;
    ImageView quiz_image;

    public QuizItemHolder(View itemView) {
        super(itemView);
        quiz_text = itemView.findViewById(R.id.quiz_text);
        quiz_image = itemView.findViewById(R.id.quiz_image);
    }

    /**
     * A click on the item calls the listener with the view and this holder's position.
     */
    public void setOnClickListener(final OnClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it reflects the holder's current
                // row; RecyclerView gives -1 while the holder is not bound to a row.
                listener.onClick(v, getAdapterPosition());
            }
        });
    }
}

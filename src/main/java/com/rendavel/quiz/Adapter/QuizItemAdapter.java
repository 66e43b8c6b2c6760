/*
 * Binds a list of Quiz_Item entries into RecyclerView rows built from quiz_item, each row showing
 * the item's text and image. Tapping a row stores that item through SharedPreferencesHelper and
 * then opens QuizListActivity. The choice travels through storage rather than the Intent, which
 * carries no extras, so the store has to happen before the activity starts.
 */
package com.rendavel.quiz.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendavel.quiz.Interfaces.OnClickListener;
import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.QuizListActivity;
import com.rendavel.quiz.R;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

import java.util.List;

public class QuizItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Quiz_Item> items;
    Context context;

    public QuizItemAdapter(Context context, List<Quiz_Item> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.quiz_item, viewGroup, false);

        return new QuizItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever creates QuizItemHolder.
        QuizItemHolder holder = (QuizItemHolder) viewHolder;
        holder.quiz_text.setText(items.get(i).getQuiz_text());
        holder.quiz_image.setImageResource(items.get(i).getQuiz_Image());

        // The listener captures the index i from this bind and ignores the position passed to
        // onClick. The stored item is therefore the one at index i when this row was last bound.
        holder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                SharedPreferencesHelper.setQuizItem(items.get(i));
                Intent intent = new Intent(context, QuizListActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

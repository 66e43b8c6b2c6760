/*
 * Binds QuizItemListModel entries into RecyclerView rows built from quiz_item_list, each row
 * showing a title and an image. A tap saves the tapped model with
 * SharedPreferencesHelper.setQuizItemListModel and then opens QuizStartActivity, which reads that
 * model back with getQuizItemListModel to set its title. Saving must come first, because the
 * Intent carries no data.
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
import com.rendavel.quiz.Model.QuizItemListModel;
import com.rendavel.quiz.QuizStartActivity;
import com.rendavel.quiz.R;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

import java.util.List;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<QuizItemListModel> items;
    Context context;

    public QuizListAdapter(Context context, List<QuizItemListModel> items) {
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.quiz_item_list, viewGroup, false);
        return new QuizListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,final int i) {
        // The cast holds because onCreateViewHolder only ever returns QuizListHolder.
        QuizListHolder holder = (QuizListHolder) viewHolder;
        holder.quiz_title.setText(items.get(i).getQuizTitle());
        holder.quiz_image.setImageResource(items.get(i).getQuizImage());

        // The listener uses the captured index i rather than the position argument, so the tap
        // stores the model at index i from the latest bind of this row.
        holder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                SharedPreferencesHelper.setQuizItemListModel(items.get(i));
                Intent intent = new Intent(context, QuizStartActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

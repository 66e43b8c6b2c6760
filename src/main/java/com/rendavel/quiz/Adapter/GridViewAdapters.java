/*
 * Supplies a grid with one cell per Quiz_Item in the list it is given, filling each cell's title
 * and image from the item at that position. The list is held by reference, so the count and the
 * cells follow whatever the list contains each time the grid asks.
 */
package com.rendavel.quiz.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.R;

import java.util.List;

    public class GridViewAdapters extends BaseAdapter {
        List<Quiz_Item> subjectModelList;
        Context context;

        public GridViewAdapters(Context context, List<Quiz_Item> subjectModelList) {
            this.context = context;
            this.subjectModelList = subjectModelList;
        }

        @Override
        public int getCount() {
            return subjectModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return subjectModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new class_subject_item cell rather than reusing convertView.
            // The null parent means the layout root's parameters are not resolved against the
            // grid.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view= inflater.inflate(R.layout.class_subject_item,null);

            Quiz_Item item = subjectModelList.get(position);

            TextView textView = view.findViewById(R.id.subjectTitle);
            ImageView imageView = view.findViewById(R.id.subjectImage);
            // Both views are looked up by id inside the fresh cell, so the layout must define
            // subjectTitle and subjectImage.
            textView.setText(item.getQuiz_text());
            imageView.setImageResource(item.getQuiz_Image());

            return view;
        }
}

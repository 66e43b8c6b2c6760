/*
 * Builds the home screen. For each of thirteen fixed categories, it reads that category's quizzes
 * from a JSON asset, gives every quiz the category's image and wraps them in a Quiz_Item. The
 * finished list then feeds a QuizItemAdapter on a vertical RecyclerView. Every asset is read in
 * onCreate before the list appears.
 */
package com.rendavel.quiz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.rendavel.quiz.Adapter.QuizItemAdapter;
import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.Model.QuizItemListModel;
import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.utility.AssetsUtility;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Rows appear in the order they are added here, and QuizScreensTest indexes them by
        // position (row 3 is Science, row 12 is Economy), so reordering these lines moves the
        // rows.
        List<Quiz_Item> items = new ArrayList<>();
        items.add(category(R.drawable.sports, "Sports", "sports.json"));
        items.add(category(R.drawable.computer, "Computer", "computer.json"));
        items.add(category(R.drawable.bank, "Bank", "bank.json"));
        items.add(category(R.drawable.science, "Science", "science.json"));
        items.add(category(R.drawable.railway, "Railway", "railway.json"));
        items.add(category(R.drawable.aptitude, "Aptitude", "aptitude.json"));
        items.add(category(R.drawable.world, "World's/India's 1st", "world.json"));
        items.add(category(R.drawable.geography, "Geography", "geography.json"));
        items.add(category(R.drawable.india, "India", "india.json"));
        items.add(category(R.drawable.currentaffairs, "Current Affairs", "currentaffairs.json"));
        items.add(category(R.drawable.genglish, "General English", "genglish.json"));
        items.add(category(R.drawable.history, "History", "history.json"));
        items.add(category(R.drawable.economy, "Economy", "economy.json"));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QuizItemAdapter(this, items));
    }

    /**
     * A category with the quizzes of its asset, each shown with the category's image.
     */
    private Quiz_Item category(int image, String text, String assetFileName) {
        // The loop below needs a non-null list; an empty one just yields a category with no
        // quizzes.
        List<QuizItemListModel> quizzes = AssetsUtility.getQuiz(this, assetFileName);
        for (QuizItemListModel quiz : quizzes) {
            // Replaces any image the asset gave each quiz with the category's image, so the quiz
            // list shows R.drawable.sports beside every Sports quiz.
            quiz.setQuizImage(image);
        }
        return new Quiz_Item(image, text, quizzes);
    }
}

/*
 * Shows the start screen for the chosen quiz. The category image and label come from the Quiz_Item
 * held in SharedPreferencesHelper, the title comes from the stored QuizItemListModel, and the
 * saved high score is shown. Banner and interstitial ads begin loading in onCreate. startQuiz
 * either shows the interstitial, whose close listener then launches QuizActivity, or launches it
 * directly. Both paths use REQUEST_CODE_QUIZ, and onActivityResult compares the returned score
 * with the highscore field loaded earlier.
 */
package com.rendavel.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.Model.HighScore;
import com.rendavel.quiz.Model.QuizItemListModel;
import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class QuizStartActivity extends MyBaseActivity{

    /**
     * Last high score read from storage. It stays 0 when nothing is saved, so any positive
     * returned score counts as higher.
     */
    private int highscore;
    private AdView mAdView;
    private InterstitialAd mInterstitial;
    /**
     * Tags the QuizActivity launch so onActivityResult can pick out its result.
     */
    private static final int REQUEST_CODE_QUIZ = 1;
    TextView text_view_highscore, title_Quiz;
    Button button_start_quiz;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_start);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);


        TextView tvlogo=findViewById(R.id.tvlogo);

        imageView = findViewById(R.id.imageview);


        // Each check compares the stored item's drawable id with one category drawable, so at most
        // one branch applies. For example, R.drawable.history sets the history image and the label
        // "History". If nothing matches, the layout's own image and text remain.
        Quiz_Item quiz = SharedPreferencesHelper.getQuiz_Item();

            if (quiz.getQuiz_Image() == R.drawable.sports){

                imageView.setImageResource(R.drawable.sports);
                tvlogo.setText("Sports");

            }

            if (quiz.getQuiz_Image() == R.drawable.computer){
                imageView.setImageResource(R.drawable.computer);
                tvlogo.setText("Computer");

            }

            if (quiz.getQuiz_Image() == R.drawable.bank){
                imageView.setImageResource(R.drawable.bank);
                tvlogo.setText("Bank");
            }


        if (quiz.getQuiz_Image() == R.drawable.science){
            imageView.setImageResource(R.drawable.science);
            tvlogo.setText("Science");
        }


        if (quiz.getQuiz_Image() == R.drawable.railway){
            imageView.setImageResource(R.drawable.railway);
            tvlogo.setText("Railway");
        }


        if (quiz.getQuiz_Image() == R.drawable.aptitude ){
            imageView.setImageResource(R.drawable.aptitude);
            tvlogo.setText("Aptitude");
        }


        if (quiz.getQuiz_Image() == R.drawable.world ){
            imageView.setImageResource(R.drawable.world);
            tvlogo.setText("World's/India's 1st");
        }



            if (quiz.getQuiz_Image() == R.drawable.geography ){
                imageView.setImageResource(R.drawable.geography);
                tvlogo.setText("Geography");
            }

        if (quiz.getQuiz_Image() == R.drawable.india ){
            imageView.setImageResource(R.drawable.india);
            tvlogo.setText("India");
        }

        if (quiz.getQuiz_Image() == R.drawable.currentaffairs ){
            imageView.setImageResource(R.drawable.currentaffairs);
            tvlogo.setText("Current Affairs");
        }


        if (quiz.getQuiz_Image() == R.drawable.genglish ){
            imageView.setImageResource(R.drawable.genglish);
            tvlogo.setText("General English");
        }


        if (quiz.getQuiz_Image() == R.drawable.history ){
            imageView.setImageResource(R.drawable.history);
            tvlogo.setText("History");
        }

            if (quiz.getQuiz_Image() == R.drawable.economy ){
                imageView.setImageResource(R.drawable.economy);
                tvlogo.setText("Economy");
            }



        // Loading starts here, and startQuiz only checks isLoaded without waiting. A tap on start
        // before the interstitial has loaded goes straight to the quiz.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mInterstitial = new InterstitialAd(this);

        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitial.loadAd(new AdRequest.Builder().build());

        ImageView backButton = findViewById(R.id.backButton);
        ImageView homeButton = findViewById(R.id.homeButton);

        // Back and home each start a new activity instead of finishing this one.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(QuizStartActivity.this, QuizListActivity.class);
                startActivity(i);

            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(QuizStartActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });


        title_Quiz = findViewById(R.id.title_Quiz);
        text_view_highscore = findViewById(R.id.text_view_highscore);
        // text_view_highscore must be found before this call, because loadHighscore writes into
        // it.
        loadHighscore();

        button_start_quiz = findViewById(R.id.button_start_quiz);

        QuizItemListModel quizItemListModel = SharedPreferencesHelper.getQuizItemListModel();

        // Reads the model that QuizListAdapter stored just before opening this screen.
        title_Quiz.setText(quizItemListModel.getQuizTitle());


        button_start_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuiz();
            }
        });

        // Fires only after startQuiz has shown the interstitial and the user closes it. It is the
        // ad path's only launch of QuizActivity.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivityForResult(new Intent(QuizStartActivity.this, QuizActivity.class), REQUEST_CODE_QUIZ);
            }
        });

    }

    /**
     * Reads the stored HighScore. When none exists, highscore keeps its current value and the
     * label keeps its layout text.
     */
    private void loadHighscore() {
        if (SharedPreferencesHelper.getHighScore() != null) {
            HighScore savedHighScore = SharedPreferencesHelper.getHighScore();
            if (savedHighScore != null) {
                highscore = savedHighScore.getScore();
                text_view_highscore.setText("Highscore:" + highscore);
            }
        }

    }

    private void startQuiz() {
        Toast.makeText(this, "start", Toast.LENGTH_SHORT).show();
        // Without the ad, QuizActivity is started at once; with it, the launch waits for
        // onAdClosed.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        } else {
            Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
            SharedPreferencesHelper.setQuizItemListModel(SharedPreferencesHelper.getQuizItemListModel());

            startActivityForResult(intent, REQUEST_CODE_QUIZ);
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result counts only for REQUEST_CODE_QUIZ with RESULT_OK. A missing extraScore reads as
        // 0, which never exceeds a highscore of 0 or more.
        if (requestCode == REQUEST_CODE_QUIZ) {
            if (resultCode == RESULT_OK) {
                int score = data.getIntExtra("extraScore", 0);
                if (score > highscore) {
                    updateHighscore();
                }
            }
        }
    }

    /**
     * Sets highscore and its label from whatever HighScore is currently stored, in the same way as
     * loadHighscore.
     */
    private void updateHighscore() {
        if (SharedPreferencesHelper.getHighScore() != null) {
            HighScore savedHighScore = SharedPreferencesHelper.getHighScore();
            if (savedHighScore != null) {
                highscore = savedHighScore.getScore();
                text_view_highscore.setText("Highscore:" + highscore);
            }
        }

    }

}

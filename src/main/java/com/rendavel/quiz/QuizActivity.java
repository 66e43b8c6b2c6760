/*
 * Runs one quiz on the question list of the quiz held in SharedPreferencesHelper, one question at
 * a time. Each Confirm grades the checked option, advances, and either shows the next question or
 * finishes. On the last answer it updates the stored high score and returns the score to its
 * caller.
 */
package com.rendavel.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.Model.HighScore;
import com.rendavel.quiz.Model.QuestionModel;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

import java.util.List;

public class QuizActivity extends MyBaseActivity {

    TextView textViewQuestion, textViewQuestionCount, textViewScore;
    RadioGroup rbGroup;
    RadioButton rb1, rb2, rb3, rb4;
    List<QuestionModel> questionList;
    /**
     * questionCounter is the 0-based index of the question on screen and score counts right
     * answers so far; both start at 0, showQuestion reads them and checkAnswer changes them.
     */
    int questionCounter, score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        textViewQuestion = findViewById(R.id.text_view_question);
        textViewQuestionCount = findViewById(R.id.text_view_question_count);
        textViewScore = findViewById(R.id.text_view_score);
        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        rb4 = findViewById(R.id.radio_button4);

        // The list must hold at least one question, since showQuestion reads index 0 straight
        // away.
        questionList = SharedPreferencesHelper.getQuizItemListModel().getQuestionModelList();
        showQuestion();

        findViewById(R.id.button_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
            }
        });
    }

    private void showQuestion() {
        QuestionModel question = questionList.get(questionCounter);
        // Clears the previous choice so a Confirm without a new pick is refused by checkAnswer.
        rbGroup.clearCheck();
        textViewQuestion.setText(question.getQuestion());
        rb1.setText(question.getOption1());
        rb2.setText(question.getOption2());
        rb3.setText(question.getOption3());
        rb4.setText(question.getOption4());
        textViewQuestionCount.setText("Question " + (questionCounter + 1) + "/" + questionList.size());
        textViewScore.setText("Score: " + score);
    }

    private void checkAnswer() {
        int checkedId = rbGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            Toast.makeText(this, "Please select an answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // The option number is the checked button's position among the group's children plus one:
        // the third button gives 2 + 1 = 3.
        int answerNr = rbGroup.indexOfChild(findViewById(checkedId)) + 1;
        if (answerNr == questionList.get(questionCounter).getAnswerNr()) {
            score++;
        }
        // Advances even on a wrong answer; once the counter equals the list size (3 of 3), the
        // quiz ends instead of reading past the list.
        questionCounter++;
        if (questionCounter < questionList.size()) {
            showQuestion();
        } else {
            finishQuiz();
        }
    }

    private void finishQuiz() {
        HighScore highScore = SharedPreferencesHelper.getHighScore();
        // Stored only when no high score exists yet or this score is strictly higher; an equal
        // score leaves it unchanged.
        if (highScore == null || score > highScore.getScore()) {
            SharedPreferencesHelper.setHighScore(new HighScore(score));
        }
        Intent resultIntent = new Intent();
        // The score goes back under the key extraScore; finish() then delivers it to the activity
        // that started this one for a result.
        resultIntent.putExtra("extraScore", score);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}

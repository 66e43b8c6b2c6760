/*
 * Robolectric tests that walk the quiz screens as a user would. Row and button clicks start
 * activities, which next() pops and the tests build from the started intent. The tests then check
 * on-screen texts, drawable ids and values in SharedPreferencesHelper. They cover the category and
 * quiz lists, the grid adapter, the quiz start screen, and full quiz runs whose scores come back
 * as results.
 */
package com.rendavel.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rendavel.quiz.Adapter.GridViewAdapters;
import com.rendavel.quiz.Model.HighScore;
import com.rendavel.quiz.Model.Quiz_Item;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * Pops the oldest started intent not yet taken, fails unless it targets expected, and returns
     * it so the next screen gets its extras; each call consumes one start, so calls must follow
     * the order of the clicks.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The rows of a screen's list. */
    private static ViewGroup rows(Activity activity) {
        // Child 0 of the recycler view holds the row views, so getChildAt(i) on the result is row
        // i.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int imageOf(View view, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable constants.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static HomeActivity home() {
        // setup() runs onCreate, so the rows exist and MyBaseActivity has handed
        // SharedPreferencesHelper this test's preferences.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Picks a category on the home screen and a quiz of it, as a user would. */
    private static QuizStartActivity quizStart(HomeActivity home, int category, int quiz) {
        // category and quiz are row indices, so (3, 0) opens the first Science quiz; a click that
        // starts nothing makes next() fail.
        rows(home).getChildAt(category).performClick();
        QuizListActivity list = Robolectric.buildActivity(QuizListActivity.class, next(home, QuizListActivity.class)).setup().get();
        rows(list).getChildAt(quiz).performClick();
        return Robolectric.buildActivity(QuizStartActivity.class, next(list, QuizStartActivity.class)).setup().get();
    }

    @Test
    public void homeListsCategoriesAndPicksAQuiz() {
        HomeActivity home = home();
        String[] names = {"Sports", "Computer", "Bank", "Science", "Railway", "Aptitude", "World's/India's 1st",
                "Geography", "India", "Current Affairs", "General English", "History", "Economy"};
        // Names and order must match the list HomeActivity builds.
        assertEquals(names.length, rows(home).getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(rows(home).getChildAt(i), R.id.quiz_text));
        }
        assertEquals(R.drawable.economy, imageOf(rows(home).getChildAt(12), R.id.quiz_image));

        // The click must store the category before QuizListActivity is built, since that screen
        // reads it in onCreate.
        rows(home).getChildAt(0).performClick();
        assertEquals("Sports", SharedPreferencesHelper.getQuiz_Item().getQuiz_text());
        QuizListActivity list = Robolectric.buildActivity(QuizListActivity.class, next(home, QuizListActivity.class)).setup().get();
        // The Sports asset holds two quizzes, and row 1 shows the category image HomeActivity
        // copied onto each of them.
        assertEquals(2, rows(list).getChildCount());
        assertEquals("Sports Quiz 1", text(rows(list).getChildAt(0), R.id.quiz_title));
        assertEquals(R.drawable.sports, imageOf(rows(list).getChildAt(1), R.id.quiz_image));

        rows(list).getChildAt(1).performClick();
        assertEquals("Sports Quiz 2", SharedPreferencesHelper.getQuizItemListModel().getQuizTitle());
        next(list, QuizStartActivity.class);
    }

    @Test
    public void gridViewAdapterBindsTitleAndImage() {
        Context context = RuntimeEnvironment.getApplication();
        GridView grid = new GridView(context);
        GridViewAdapters adapter = new GridViewAdapters(context,
                Arrays.asList(new Quiz_Item(R.drawable.bank, "Bank"), new Quiz_Item(R.drawable.india, "India")));
        grid.setAdapter(adapter);
        // A null convertView makes the adapter build a fresh cell; position 1 is the second item,
        // India.
        View cell = adapter.getView(1, null, grid);
        assertEquals("India", text(cell, R.id.subjectTitle));
        assertEquals(R.drawable.india, imageOf(cell, R.id.subjectImage));
    }

    @Test
    public void quizStartShowsTheQuizAndItsButtonsNavigate() {
        HomeActivity home = home();
        // Set after home(), so it lands in this test's preferences, and before the start screen is
        // built, so its label shows 1.
        SharedPreferencesHelper.setHighScore(new HighScore(1));
        QuizStartActivity start = quizStart(home, 3, 0);
        View screen = start.getWindow().getDecorView();
        assertEquals("Science", text(screen, R.id.tvlogo));
        assertEquals(R.drawable.science, imageOf(screen, R.id.imageview));
        assertEquals("Science Quiz 1", text(screen, R.id.title_Quiz));
        assertEquals("Highscore:1", text(screen, R.id.text_view_highscore));

        // Each button's started intent is taken before the next click, so the queue stays in step
        // with the clicks.
        start.findViewById(R.id.backButton).performClick();
        next(start, QuizListActivity.class);
        start.findViewById(R.id.homeButton).performClick();
        next(start, HomeActivity.class);
        start.findViewById(R.id.button_start_quiz).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(QuizActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The quiz is started for a result with request code 1, which receiveResult answers in the
        // later test.
        assertEquals(1, forResult.requestCode);
    }

    /** Takes the science quiz (answers 1, 3, 3), checking the given options; returns its result. */
    private static Intent takeQuiz(QuizStartActivity start, int... checked) {
        start.findViewById(R.id.button_start_quiz).performClick();
        Intent intent = shadowOf(start).getNextStartedActivityForResult().intent;
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        int[] options = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3, R.id.radio_button4};
        // Each value is a 1-based option: options[option - 1] maps 3 to radio_button3.
        for (int option : checked) {
            ((RadioButton) quiz.findViewById(options[option - 1])).setChecked(true);
            quiz.findViewById(R.id.button_confirm).performClick();
        }
        // After the last confirm the quiz must be finishing with RESULT_OK; receiveResult then
        // hands its result to the start screen as the system would, which is how the start
        // screen's high score label is refreshed.
        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        Intent result = shadowOf(quiz).getResultIntent();
        shadowOf(start).receiveResult(intent, Activity.RESULT_OK, result);
        return result;
    }

    @Test
    public void takingAQuizReturnsTheScoreAndKeepsTheHighscore() {
        QuizStartActivity start = quizStart(home(), 3, 0);
        View startScreen = start.getWindow().getDecorView();

        start.findViewById(R.id.button_start_quiz).performClick();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(start).getNextStartedActivityForResult().intent).setup().get();
        View quizScreen = quiz.getWindow().getDecorView();
        // Confirming with nothing checked shows a toast and keeps the quiz on question 1.
        quiz.findViewById(R.id.button_confirm).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Question 1/3", text(quizScreen, R.id.text_view_question_count));
        ((RadioButton) quiz.findViewById(R.id.radio_button1)).setChecked(true);
        quiz.findViewById(R.id.button_confirm).performClick();
        assertEquals("Question 2/3", text(quizScreen, R.id.text_view_question_count));
        assertEquals("Score: 1", text(quizScreen, R.id.text_view_score));
        // This quiz run is left at question 2; takeQuiz below starts new runs from the same start
        // screen.
        assertEquals("Which planet is known as the Red Planet?", text(quizScreen, R.id.text_view_question));

        // Answers 1, 1, 3 against 1, 3, 3 get two right, so 2 comes back, and since no high score
        // was stored yet it becomes the high score.
        assertEquals(2, takeQuiz(start, 1, 1, 3).getIntExtra("extraScore", -1));
        assertEquals(2, SharedPreferencesHelper.getHighScore().getScore());
        assertEquals("Highscore:2", text(startScreen, R.id.text_view_highscore));

        // Answers 2, 3, 1 get only question 2 right, so 1 comes back and the high score stays 2.
        assertEquals(1, takeQuiz(start, 2, 3, 1).getIntExtra("extraScore", -1));
        assertEquals(2, SharedPreferencesHelper.getHighScore().getScore());
        assertEquals("Highscore:2", text(startScreen, R.id.text_view_highscore));
    }
}

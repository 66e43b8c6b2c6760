package com.rendavel.quiz.Model;

/**
 * The best score reached in a quiz, stored by SharedPreferencesHelper.
 */
public class HighScore {
    /**
     * One score for the whole app; QuizActivity replaces it only with a higher one.
     */
    private int score;

    public HighScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}

/*
 * Mutable holder for five values: a remaining-time Long, a score, a question count, an answered
 * flag and a list of QuestionModel. It has plain getters and setters with no validation, and it is
 * not Serializable.
 */
package com.rendavel.quiz.Model;

import java.util.ArrayList;

public class KeyModel {

    /**
     * Boxed Long, so it stays null until set, and unboxing an unset value into a long throws
     * NullPointerException.
     */
    private Long keyMillisLeft;
    private int keyScore;
    private int keyQuestionCount;
    private boolean keyAnswered;
    private ArrayList<QuestionModel> keyQuestionList;

    public Long getKeyMillisLeft() {
        return keyMillisLeft;
    }

    public void setKeyMillisLeft(Long keyMillisLeft) {
        this.keyMillisLeft = keyMillisLeft;
    }

    public int getKeyScore() {
        return keyScore;
    }

    public void setKeyScore(int keyScore) {
        this.keyScore = keyScore;
    }

    public int getKeyQuestionCount() {
        return keyQuestionCount;
    }

    public void setKeyQuestionCount(int keyQuestionCount) {
        this.keyQuestionCount = keyQuestionCount;
    }

    public boolean isKeyAnswered() {
        return keyAnswered;
    }

    public void setKeyAnswered(boolean keyAnswered) {
        this.keyAnswered = keyAnswered;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here too.
     */
    public ArrayList<QuestionModel> getKeyQuestionList() {
        return keyQuestionList;
    }

    public void setKeyQuestionList(ArrayList<QuestionModel> keyQuestionList) {
        this.keyQuestionList = keyQuestionList;
    }
}

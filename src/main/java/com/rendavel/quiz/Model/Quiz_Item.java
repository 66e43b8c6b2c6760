/*
 * Serializable record holding a text, an int image and a list of QuizItemListModel. The overloaded
 * constructors fill subsets of these and leave the rest null or 0, and SharedPreferencesHelper
 * keeps one instance as JSON.
 */
package com.rendavel.quiz.Model;

import java.io.Serializable;
import java.util.List;

public class Quiz_Item implements Serializable {
    private String quiz_text;
    private int quiz_Image;
    private List<QuizItemListModel> itemList;

    public Quiz_Item(int quiz_Image, String quiz_text, List<QuizItemListModel> itemList) {
        this.quiz_Image = quiz_Image;
        this.quiz_text = quiz_text;
        this.itemList = itemList;
    }

    /**
     * Leaves quiz_text null, so getQuiz_text returns null for objects built this way.
     */
    public Quiz_Item(int quiz_Image, List<QuizItemListModel> itemList) {
        this.quiz_Image = quiz_Image;
        this.itemList = itemList;
    }

    public Quiz_Item(int quiz_Image, QuestionModel questionModel) {
    }
    /**
     * Leaves itemList null, so callers iterating getItemList must check for null first.
     */
    public Quiz_Item(int quiz_Image, String quiz_text) {
        this.quiz_Image = quiz_Image;
        this.quiz_text = quiz_text;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<QuizItemListModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<QuizItemListModel> itemList) {
        this.itemList = itemList;
    }

    public int getQuiz_Image() {
        return quiz_Image;
    }

    public void setQuiz_Image(int quiz_Image) {
        this.quiz_Image = quiz_Image;
    }

    public String getQuiz_text() {
        return quiz_text;
    }

    public void setQuiz_text(String quiz_text) {
        this.quiz_text = quiz_text;
    }
}

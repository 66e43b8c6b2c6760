/*
 * Serializable record pairing a title and an int image with a list of QuestionModel entries.
 * AssetsUtility has Gson parse a JSON array of these, and SharedPreferencesHelper stores one as
 * JSON.
 */
package com.rendavel.quiz.Model;

import java.io.Serializable;
import java.util.List;

public class QuizItemListModel implements Serializable {
    private String quizTitle;
    private int quizImage;

    /**
     * Package-private rather than private, so classes in this package can reach it directly as
     * well as through the accessors. Java serialization of this object also needs each
     * QuestionModel in it to be serializable.
     */
    List<QuestionModel> questionModelList;

    public QuizItemListModel(String quizTitle, int quizImage, List<QuestionModel> questionModelList) {
        this.quizTitle = quizTitle;
        this.quizImage = quizImage;
        this.questionModelList = questionModelList;
    }

    public List<QuestionModel> getQuestionModelList() {
        return questionModelList;
    }

    public void setQuestionModelList(List<QuestionModel> questionModelList) {
        this.questionModelList = questionModelList;
    }

    public QuizItemListModel(int quizImage, String quizTitle, List<QuizItemListModel> itemList) {
    }
    /**
     * Leaves the title and list null and the image 0 until the setters fill them.
     */
    public QuizItemListModel() {
    }
    public int getQuizImage() {
        return quizImage;
    }

    public void setQuizImage(int quizImage) {
        this.quizImage = quizImage;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }
}

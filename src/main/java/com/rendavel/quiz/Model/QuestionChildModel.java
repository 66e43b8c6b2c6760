/*
 * Mutable triple of strings: a question, the right answer and the given answer, all set in the
 * constructor and replaceable through setters.
 */
package com.rendavel.quiz.Model;

public class QuestionChildModel {

    private String txtQuestion,txtRightAns,txtYourAns;

    /**
     * Stores each argument as given, with no null or empty checks, so callers decide what a
     * missing answer looks like.
     */
    public QuestionChildModel(String txtQuestion, String txtRightAns, String txtYourAns) {
        this.txtQuestion = txtQuestion;
        this.txtRightAns = txtRightAns;
        this.txtYourAns = txtYourAns;
    }

    public String getTxtQuestion() {
        return txtQuestion;
    }

    public void setTxtQuestion(String txtQuestion) {
        this.txtQuestion = txtQuestion;
    }

    public String getTxtRightAns() {
        return txtRightAns;
    }

    public void setTxtRightAns(String txtRightAns) {
        this.txtRightAns = txtRightAns;
    }

    public String getTxtYourAns() {
        return txtYourAns;
    }

    public void setTxtYourAns(String txtYourAns) {
        this.txtYourAns = txtYourAns;
    }
}

/*
 * Holds one global, mutable String that is null until some code assigns it.
 */
package com.rendavel.quiz.utility;

public class Config {

    public static String answerNr;

}

package com.rendavel.quiz.Model;

/**
 * Stored and read by SharedPreferencesHelper; none of its members is called yet.
 */
public class NameClass {
}

/*
 * Callback contract that hands a listener the clicked View and an int position.
 */
package com.rendavel.quiz.Interfaces;

import android.view.View;

public interface OnClickListener {
    void onClick(View view, int postion);
}

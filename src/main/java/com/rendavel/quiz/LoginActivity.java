/*
 * Log-in screen. The Login button validates both fields, asks DBHelper for a user matching the
 * email and password, and on a match stores that user in SharedPreferencesHelper and opens the
 * home screen; the Sign Up button opens registration. One DBHelper, created in onCreate, serves
 * every attempt.
 */
package com.rendavel.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rendavel.quiz.Common.MyBaseActivity;
import com.rendavel.quiz.DataBase.DBHelper;
import com.rendavel.quiz.Model.UserDetails;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;

public class LoginActivity extends MyBaseActivity {

    EditText edtEmail, edtPassword;
    DBHelper myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        myDb = new DBHelper(this);

        edtEmail = findViewById(R.id.edt_Email);
        edtPassword = findViewById(R.id.edt_password);

        findViewById(R.id.btn_Login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email is trimmed but the password is not, so surrounding spaces count as part of
                // the password.
                String email = edtEmail.getText().toString().trim();
                String password = edtPassword.getText().toString();

                // Only the first empty field gets an error per click; with both empty, only the
                // email field is marked.
                if (email.isEmpty()) {
                    edtEmail.setError("Required");
                } else if (password.isEmpty()) {
                    edtPassword.setError("Required");
                } else {
                    UserDetails userDetails = myDb.getUserDetails(email, password);
                    // A failed match comes back as a UserDetails with a null email rather than as
                    // null, so the email alone decides success.
                    if (userDetails.getEmail() != null) {
                        SharedPreferencesHelper.setUserDetails(userDetails);
                        // This activity is not finished, so it stays below the home screen on the
                        // back stack.
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    } else {
                        Toast.makeText(LoginActivity.this, "Wrong email or password", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        findViewById(R.id.btn_SignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            }
        });
    }
}

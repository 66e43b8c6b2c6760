/*
 * Collects a new user's name, email, password, mobile number, school and class, checks them in a
 * fixed order, and saves them through DBHelper. The sign-up click runs the checks. When all of
 * them pass, insertUserDetails builds a UserDetails and inserts it, and a true result shows a
 * centred toast and opens LoginActivity. The class spinner is filled from className, whose first
 * entry is a placeholder.
 */
package com.rendavel.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.rendavel.quiz.DataBase.DBHelper;
import com.rendavel.quiz.Model.UserDetails;

public class RegistrationActivity extends AppCompatActivity {

    EditText edtName, edtEmail,edtPassword,edt_MobileNo,edt_schoolName;
    Button btnSignUp;
    DBHelper myDb;

    Spinner spinner_ClassName;
    /**
     * Index 0 is the placeholder that the sign-up check rejects. Indexes 1 to 12 hold Class 1 to
     * Class 12.
     */
    String [] className = new String []{
            "Select Class ",
            "Class 1",
            "Class 2",
            "Class 3",
            "Class 4",
            "Class 5",
            "Class 6",
            "Class 7",
            "Class 8",
            "Class 9",
            "Class 10",
            "Class 11",
            "Class 12",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);

        myDb = new DBHelper(this);

        edtName =  findViewById(R.id.edt_Name);
        edtEmail =  findViewById(R.id.edt_Email);
        edtPassword =  findViewById(R.id.edt_password);
        edt_MobileNo =  findViewById(R.id.edt_Mobile);
        edt_schoolName =  findViewById(R.id.edt_schoolName);
        btnSignUp =  findViewById(R.id.btn_SignUp);

        // The listener reads spinner_ClassName, which is assigned further down. This works because
        // a click can only arrive after onCreate has returned.
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the email is trimmed. The other fields are checked and saved exactly as
                // typed, so a value made only of spaces counts as filled.
                String email = edtEmail.getText().toString().trim();

                // The else-if chain stops at the first failure, so each tap marks only one field.
                // For example, with both name and email empty, only the name shows "Required".
                if (edtName.getText().toString().isEmpty()){
                    edtName.setError("Required");
                }else if (email.isEmpty()){
                    edtEmail.setError("Required");
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    edtEmail.setError(" Please Enter a Valid Email");
                } else if (edtPassword.getText().toString().isEmpty()){
                    edtPassword.setError("Required");
                }else if (edt_MobileNo.getText().toString().isEmpty()){
                    edt_MobileNo.setError("Required");
                }else if (edt_schoolName.getText().toString().isEmpty()){
                    edt_schoolName.setError("Required");
                }else if (spinner_ClassName.getSelectedItemPosition() == 0){
                    Toast.makeText(RegistrationActivity.this, "Please Select Class", Toast.LENGTH_SHORT).show();
                }else if (insertUserDetails()) {

                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    Toast toast = Toast.makeText(RegistrationActivity.this, "Registration Successfully", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    startActivity(intent);
                }

            }
        });

        spinner_ClassName = findViewById(R.id.spinner_class);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, className);

        // Selection changes need no handling, because the chosen class is read from the spinner at
        // sign-up.
        spinner_ClassName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_ClassName.setAdapter(adapter);
    }

    /**
     * Returns DBHelper's insert result after a toast reporting it. Any exception while building or
     * inserting is caught and yields false, including the one from unboxing a null Boolean at the
     * if.
     */
    private boolean insertUserDetails(){
        try {
            UserDetails model = new UserDetails();
            model.setName(edtName.getText().toString());
            model.setEmail(edtEmail.getText().toString().trim());
            model.setPassword(edtPassword.getText().toString());
            model.setMobileNo(edt_MobileNo.getText().toString());
            model.setSchoolName(edt_schoolName.getText().toString());
            // getSelectedItem returns the shown string, for example "Class 7", so the stored class
            // is that text rather than the index.
            model.setClassName(spinner_ClassName.getSelectedItem().toString());
            Boolean insert = myDb.insertUserDetails(model);
            if (insert) {
                Toast.makeText(RegistrationActivity.this, "Inserted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RegistrationActivity.this, "Data is no insert", Toast.LENGTH_SHORT).show();
            }
            return insert;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;

    }

}

/*
 * Robolectric tests of sign-up and log-in through the real screens and DBHelper, plus checks of
 * the question table DBHelper fills and the ObjectSerializer round trip. fillSignUp and logIn type
 * into the fields and click, so each test plays a user session. Each test then checks the
 * database, the stored user, error texts, toasts and which activity started next.
 */
package com.rendavel.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.rendavel.quiz.DataBase.DBHelper;
import com.rendavel.quiz.Model.QuestionModel;
import com.rendavel.quiz.Model.QuizItemListModel;
import com.rendavel.quiz.Model.UserDetails;
import com.rendavel.quiz.SharedPreferences.SharedPreferencesHelper;
import com.rendavel.quiz.utility.ObjectSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignUpLoginTest {

    /**
     * Pops one started intent, checks its target class and returns it; each call consumes one
     * start.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every call retypes all fields with the same password, mobile number and school, so only
     * name, email and class vary; classPosition is the spinner index, where 0 is refused and 5 is
     * stored as Class 5.
     */
    private static void fillSignUp(RegistrationActivity activity, String name, String email, int classPosition) {
        type(activity, R.id.edt_Name, name);
        type(activity, R.id.edt_Email, email);
        type(activity, R.id.edt_password, "secret");
        type(activity, R.id.edt_Mobile, "9876543210");
        type(activity, R.id.edt_schoolName, "City School");
        ((Spinner) activity.findViewById(R.id.spinner_class)).setSelection(classPosition);
        activity.findViewById(R.id.btn_SignUp).performClick();
    }

    /**
     * Passing the previous screen's intent builds the log-in screen as if that screen started it;
     * an empty Intent builds it fresh.
     */
    private static LoginActivity logIn(Intent intent, String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edt_Email, email);
        type(login, R.id.edt_password, password);
        login.findViewById(R.id.btn_Login).performClick();
        return login;
    }

    @Test
    public void newUserSignsUpAndLogsIn() {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        start.findViewById(R.id.btn_SignUp).performClick();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, next(start, RegistrationActivity.class)).setup().get();
        fillSignUp(registration, "Asha", "asha@example.com", 5);

        // A new DBHelper on the same context reads what the registration screen wrote.
        DBHelper db = new DBHelper(registration);
        List<UserDetails> users = db.getAllUserDetails();
        assertEquals(1, users.size());
        UserDetails stored = users.get(0);
        assertEquals(Arrays.asList("Asha", "asha@example.com", "9876543210", "City School", "Class 5"),
                Arrays.asList(stored.getName(), stored.getEmail(), stored.getMobileNo(), stored.getSchoolName(), stored.getClassName()));
        // The stored password is not the typed text, yet logging in with that text succeeds below,
        // so DBHelper matches the typed password against its stored form.
        assertFalse(stored.getPassword().contains("secret"));
        assertFalse(stored.isLogin());

        // A successful sign-up starts the log-in screen, which is built from that intent.
        LoginActivity login = logIn(next(registration, LoginActivity.class), "asha@example.com", "secret");
        next(login, HomeActivity.class);
        assertEquals("Asha", SharedPreferencesHelper.getUserDetails().getName());
        assertEquals("asha@example.com", SharedPreferencesHelper.getUserDetails().getEmail());

        // The login flag written by updateUserDetails is read back when the user is fetched by
        // email and password.
        stored.setLogin(true);
        db.updateUserDetails(stored);
        assertTrue(db.getUserDetails("asha@example.com", "secret").isLogin());
        // onUpgrade is called directly with versions 3 to 4, after which insertUserDetails reports
        // success.
        db.onUpgrade(db.getWritableDatabase(), 3, 4);
        assertTrue(db.insertUserDetails(stored));
    }

    @Test
    public void invalidSignUpStoresNothingAndWrongPasswordIsRefused() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Each of the first three sign-ups has exactly one bad input: empty name, an email without
        // @, then class position 0.
        fillSignUp(registration, "", "asha@example.com", 5);
        assertEquals("Required", ((EditText) registration.findViewById(R.id.edt_Name)).getError().toString());
        fillSignUp(registration, "Asha", "asha.example.com", 5);
        // The message starts with a space, and the comparison is exact.
        assertEquals(" Please Enter a Valid Email", ((EditText) registration.findViewById(R.id.edt_Email)).getError().toString());
        fillSignUp(registration, "Asha", "asha@example.com", 0);
        assertEquals("Please Select Class", ShadowToast.getTextOfLatestToast());
        // None of the refused sign-ups stored a user or started a screen.
        assertTrue(new DBHelper(registration).getAllUserDetails().isEmpty());
        assertNull(shadowOf(registration).getNextStartedActivity());

        fillSignUp(registration, "Asha", "asha@example.com", 5);
        LoginActivity login = logIn(next(registration, LoginActivity.class), "asha@example.com", "wrong");
        // A wrong password starts nothing and shows a toast.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());

        // An empty password is refused before the database is asked.
        login = logIn(new Intent(), "asha@example.com", "");
        assertEquals("Required", ((EditText) login.findViewById(R.id.edt_password)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void fillQuestionTableStoresTheFiveQuestions() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.fillQuestionTable();
        List<QuestionModel> questions = db.getAllQuestions();
        // Index 3 is the fourth question; its first option text keeps the A. prefix.
        assertEquals(5, questions.size());
        assertEquals("Which county did Ravi Shastri play for?", questions.get(3).getQuestion());
        assertEquals("A.Glamorgan", questions.get(3).getOption1());
        // Collects every answerNr so all five are compared at once as one string.
        int[] answers = new int[5];
        for (int i = 0; i < 5; i++) {
            answers[i] = questions.get(i).getAnswerNr();
        }
        assertEquals("[4, 2, 3, 1, 2]", Arrays.toString(answers));
    }

    @Test
    public void objectSerializerRoundTrip() throws Exception {
        QuizItemListModel quiz = new QuizItemListModel("Quiz", R.drawable.bank,
                Arrays.asList(new QuestionModel("Q?", "a", "b", "c", "d", 3)));
        String text = ObjectSerializer.serialize(quiz);
        // Only the alphabet of the text is checked, not how it encodes the object.
        assertTrue(text.matches("[a-p]+"));
        QuizItemListModel back = (QuizItemListModel) ObjectSerializer.deserialize(text);
        assertEquals("Quiz", back.getQuizTitle());
        assertEquals(R.drawable.bank, back.getQuizImage());
        // The nested question list survives the round trip along with the title and image id.
        assertEquals(3, back.getQuestionModelList().get(0).getAnswerNr());
        // null serializes and deserializes back to null.
        assertNull(ObjectSerializer.deserialize(ObjectSerializer.serialize(null)));
    }
}

/*
 * Seeds a user record under UsersCoins/<uid> and checks that UserProfileActivity shows it and that
 * its edit dialog round-trips changes. The record holds name, phone, date of birth, gender under
 * the key gander, and coins and amount as text. The edit test changes name, phone, gender and date
 * through the dialog and date picker, then reads the database and the profile views back. The last
 * test clears the gender first to check that a form with no gender checked writes none.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Profile: the user's record on UserProfileActivity and its edit form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Uid of the signed-in user whose record each test seeds and reads.
     */
    private String uid;

    @Before
    public void setUp() {
        uid = Screens.signIn();
        String user = "UsersCoins/" + uid + "/";
        Screens.set(user + "userName", "Ali");
        Screens.set(user + "phoneNo", "0300");
        Screens.set(user + "dob", "1/1/1990");
        Screens.set(user + "gander", "Male");
        Screens.set(user + "coins", "40");
        // Coins and amount are seeded as text, and the profile is expected to show them verbatim,
        // 12.5 included.
        Screens.set(user + "amount", "12.5");
    }

    @Test
    public void profileFromMainShowsTheRecord() {
        MainActivity main = Screens.open(MainActivity.class, null);
        // constraintLayoutEditPro on the home screen starts the profile screen, which Screens.next
        // opens.
        main.findViewById(R.id.constraintLayoutEditPro).performClick();
        Activity profile = Screens.next(main);

        assertEquals(UserProfileActivity.class, profile.getClass());
        assertEquals("Ali", Screens.text(profile, R.id.prof_name));
        assertEquals("0300", Screens.text(profile, R.id.prof_phone));
        assertEquals("1/1/1990", Screens.text(profile, R.id.prof_dob));
        assertEquals("Male", Screens.text(profile, R.id.prof_gender));
        assertEquals("40", Screens.text(profile, R.id.prof_coins));
        assertEquals("12.5", Screens.text(profile, R.id.prof_amount));
    }

    @Test
    public void editFormIsPrefilledAndWritesNameGenderDateAndPhone() {
        UserProfileActivity profile = Screens.open(UserProfileActivity.class, null);
        profile.findViewById(R.id.prof_edit_profile).performClick();
        Screens.idle();
        // The form is the latest dialog, prefilled from the record, with the male button checked
        // because the gender is Male.
        Dialog form = ShadowDialog.getLatestDialog();
        EditText name = form.findViewById(R.id.form_first_name);
        EditText phone = form.findViewById(R.id.form_phone);
        assertEquals("Ali", name.getText().toString());
        assertEquals("0300", phone.getText().toString());
        assertEquals("1/1/1990", ((TextView) form.findViewById(R.id.form_dob)).getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.male_gend)).isChecked());

        name.setText("Ali Khan");
        phone.setText("0311");
        form.findViewById(R.id.female_gend).performClick();
        form.findViewById(R.id.form_dob).performClick();
        // Tapping the date field opens a DatePickerDialog; updateDate's month is zero-based, so 2
        // is March and the stored date reads 5/3/2001.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, 2, 5);
        // The positive button is what commits the picked date to the form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        form.findViewById(R.id.submit_bttn).performClick();
        Screens.idle();

        // A successful submit dismisses the form.
        assertFalse(form.isShowing());
        String user = "UsersCoins/" + uid + "/";
        assertEquals("Ali Khan", Screens.read(user + "userName", String.class));
        assertEquals("Female", Screens.read(user + "gander", String.class));
        assertEquals("5/3/2001", Screens.read(user + "dob", String.class));
        assertEquals("0311", Screens.read(user + "phoneNo", String.class));
        // Coins stay 40, so the submit must not touch fields outside the form.
        assertEquals("40", Screens.read(user + "coins", String.class));
        // The profile views show the new values without reopening the screen.
        assertEquals("Ali Khan", Screens.text(profile, R.id.prof_name));
        assertEquals("Female", Screens.text(profile, R.id.prof_gender));
    }

    @Test
    public void formWithNoGenderCheckedLeavesTheGenderUnset() {
        // Setting null removes the gender node, so the form opens with no gender button checked.
        Screens.set("UsersCoins/" + uid + "/gander", null);
        UserProfileActivity profile = Screens.open(UserProfileActivity.class, null);
        profile.findViewById(R.id.prof_edit_profile).performClick();
        Screens.idle();
        // The form is submitted untouched with its prefilled values.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_bttn).performClick();
        Screens.idle();

        // The gender stays absent and the name keeps its prefilled value.
        assertNull(Screens.read("UsersCoins/" + uid + "/gander", String.class));
        assertEquals("Ali", Screens.read("UsersCoins/" + uid + "/userName", String.class));
    }
}

/*
 * Drives the withdraw flow with Robolectric against the database that Screens reaches. Each test
 * signs in a user, seeds the balance as text under UsersCoins/<uid>/amount, and clicks through
 * MainActivity or PayoutMoneyActivity. It then reads back the request node
 * WithDrawRequests/Winners/<uid> and the balance. The tests cover the 100 threshold, the field
 * names of each payout method, the one-request-per-user rule, and the empty-field, under-100 and
 * offline refusals. Each click whose effect is posted to the main looper needs a Screens.idle
 * before the asserts can see the database writes.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.PayoutMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw: from MainActivity's bottom bar to a payout request, and the rules of PayoutMoneyActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest {

    /**
     * Uid of the user signed in for the current test, from which every database path in these
     * tests is built.
     */
    private String uid;

    @Before
    public void setUp() {
        uid = Screens.signIn();
        // The image URL is seeded so the request's ImageUrl field can be checked as copied from
        // the user's record rather than typed in.
        Screens.set("UsersCoins/" + uid + "/imageUrl", "http://img/me.png");
    }

    @Test
    public void withdrawUnder100ShowsInsufficientDialog() {
        // 99.5 sits just below the threshold, so this test checks the boundary from beneath, and
        // the next test checks exactly 100 from above.
        Screens.set("UsersCoins/" + uid + "/amount", "99.5");
        MainActivity main = Screens.open(MainActivity.class, null);

        main.findViewById(R.id.widraw).performClick();
        Screens.idle();

        // The latest dialog is the one the withdraw tap opened; it has the got-it button and no
        // i_want_btn, which tells it apart from the dialog shown at 100 or more.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.got_it_cash_insufficent));
        assertNull(dialog.findViewById(R.id.i_want_btn));
        dialog.findViewById(R.id.got_it_cash_insufficent).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing must start no activity, so PayoutMoneyActivity cannot be reached with less
        // than 100.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withdrawOf100SendsEasyPaisaRequestAndRefusesASecond() {
        Screens.set("UsersCoins/" + uid + "/amount", "100");
        MainActivity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.widraw).performClick();
        Screens.idle();
        // At exactly 100 the other dialog appears; its i_want_btn records an intent that
        // Screens.next opens as the next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.i_want_btn).performClick();
        Activity payout = Screens.next(main);
        assertEquals(PayoutMoneyActivity.class, payout.getClass());

        // Selecting a method shows that method's form, whose EditTexts the type helper then fills
        // directly.
        payout.findViewById(R.id.easypaisaSelectbtn).performClick();
        type(payout, R.id.easyUserName, "Ali");
        type(payout, R.id.easyUserPhone, "03001234567");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        // Idling lets the database writes and their listeners run before the reads below.
        Screens.idle();

        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Ali", Screens.read(request + "UserName", String.class));
        assertEquals("03001234567", Screens.read(request + "EasyPhone", String.class));
        assertEquals("EasyPaisa", Screens.read(request + "AccountName", String.class));
        assertEquals("http://img/me.png", Screens.read(request + "ImageUrl", String.class));
        // SubmissionDate is stored as day/month/year without zero padding, as today() builds it.
        assertEquals(today(), Screens.read(request + "SubmissionDate", String.class));
        // The full 100 is deducted, 100 - 100 = 0; it is parsed as a float so that either "0" or
        // "0.0" passes.
        assertEquals(0f, Float.parseFloat(Screens.read("UsersCoins/" + uid + "/amount", String.class)), 0f);
        // A successful submission ends with the thank-you dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.thanku_btn));

        // A second submission with another name must be refused by a toast, keep the first
        // UserName, and deduct nothing more, leaving the balance at 0.
        type(payout, R.id.easyUserName, "Other");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();
        assertEquals("Your request is already submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("Ali", Screens.read(request + "UserName", String.class));
        assertEquals(0f, Float.parseFloat(Screens.read("UsersCoins/" + uid + "/amount", String.class)), 0f);
    }

    @Test
    public void payPalRequestWritesItsFieldsThenBankIsRefused() {
        // With 250.5, one accepted payout leaves 150.5, so the later assert proves that only one
        // of the two submissions went through.
        Screens.set("UsersCoins/" + uid + "/amount", "250.5");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);

        payout.findViewById(R.id.paypalSelectbtn).performClick();
        type(payout, R.id.paypalUserName, "Sara");
        type(payout, R.id.paypalUserEmail, "sara@mail.com");
        type(payout, R.id.paypalUserAccountNumber, "PP-77");
        payout.findViewById(R.id.paypalSubmitbtn).performClick();
        // The bank form is submitted right after PayPal with only its name filled; the test
        // expects the already-submitted toast rather than a field one.
        payout.findViewById(R.id.bankSelectbtn).performClick();
        type(payout, R.id.bankUserName, "Sara B");
        payout.findViewById(R.id.bankSubmitbtn).performClick();
        Screens.idle();

        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Sara", Screens.read(request + "UserName", String.class));
        assertEquals("sara@mail.com", Screens.read(request + "payPalEmail", String.class));
        assertEquals("PP-77", Screens.read(request + "payPalAccount", String.class));
        assertEquals("PayPal", Screens.read(request + "AccountName", String.class));
        // No BankName means the PayPal request was neither overwritten nor merged with bank
        // fields.
        assertNull(Screens.read(request + "BankName", String.class));
        // 250.5 - 100 = 150.5, which a float holds exactly, so a zero tolerance is enough.
        assertEquals(150.5f, Float.parseFloat(Screens.read("UsersCoins/" + uid + "/amount", String.class)), 0f);
        assertEquals("Your request is already submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankRequestWritesItsFields() {
        // 300 - 100 = 200 is checked after the submit.
        Screens.set("UsersCoins/" + uid + "/amount", "300");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);

        payout.findViewById(R.id.bankSelectbtn).performClick();
        type(payout, R.id.bankUserName, "Omar");
        type(payout, R.id.bankUserBankname, "HBL");
        type(payout, R.id.bankUserAccountNumber, "0012345");
        type(payout, R.id.bankUserPhnoeNo, "03111111111");
        type(payout, R.id.bankUserCNIC, "35202-1234567-1");
        payout.findViewById(R.id.bankSubmitbtn).performClick();
        Screens.idle();

        // A bank request stores UserName, BankName, AccountNo, UserPhone and UserCNIC, with
        // AccountName set to Bank.
        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Omar", Screens.read(request + "UserName", String.class));
        assertEquals("HBL", Screens.read(request + "BankName", String.class));
        assertEquals("0012345", Screens.read(request + "AccountNo", String.class));
        assertEquals("03111111111", Screens.read(request + "UserPhone", String.class));
        assertEquals("35202-1234567-1", Screens.read(request + "UserCNIC", String.class));
        assertEquals("Bank", Screens.read(request + "AccountName", String.class));
        assertEquals(200f, Float.parseFloat(Screens.read("UsersCoins/" + uid + "/amount", String.class)), 0f);
    }

    @Test
    public void submitWithAnEmptyFieldOrUnder100IsRefusedAndKeepsTheBalance() {
        // The first submit leaves the phone empty and gets the fill-in toast while the balance is
        // 300.
        Screens.set("UsersCoins/" + uid + "/amount", "300");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);
        payout.findViewById(R.id.easypaisaSelectbtn).performClick();
        type(payout, R.id.easyUserName, "Ali");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();
        assertEquals("Fill in all the fields", ShadowToast.getTextOfLatestToast());

        // The balance drops to 60 while the activity stays open, so the under-100 refusal must use
        // the balance as it is at submission, not at opening.
        Screens.set("UsersCoins/" + uid + "/amount", "60");
        type(payout, R.id.easyUserPhone, "03001234567");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();
        assertEquals("You need $100 or more to withdraw", ShadowToast.getTextOfLatestToast());
        // No AccountName under the request node shows that neither refused attempt wrote a
        // request.
        assertNull(Screens.read("WithDrawRequests/Winners/" + uid + "/AccountName", String.class));
        // The balance is compared as the exact stored text, so it was not rewritten even in
        // another number format.
        assertEquals("60", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void offlineSubmitShowsToastAndWritesNothing() {
        Screens.set("UsersCoins/" + uid + "/amount", "300");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);
        // Setting the active network info to null makes the app's ConnectivityManager report no
        // connection.
        ConnectivityManager cm = (ConnectivityManager) payout.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        payout.findViewById(R.id.easypaisaSelectbtn).performClick();
        // The phone is left empty, yet the connection toast is expected as the latest one.
        type(payout, R.id.easyUserName, "Ali");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();

        assertEquals("Connect Internet and try again", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.read("WithDrawRequests/Winners/" + uid + "/AccountName", String.class));
        assertEquals("300", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    /**
     * Sets the text directly, with no focus change or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; 5 March 2001 gives 5/3/2001.
     */
    private static String today() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
    }
}

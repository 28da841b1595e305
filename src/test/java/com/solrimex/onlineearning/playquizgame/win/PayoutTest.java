package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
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

    private String uid;

    @Before
    public void setUp() {
        uid = Screens.signIn();
        Screens.set("UsersCoins/" + uid + "/imageUrl", "http://img/me.png");
    }

    @Test
    public void withdrawUnder100ShowsInsufficientDialog() {
        Screens.set("UsersCoins/" + uid + "/amount", "99");
        MainActivity main = Screens.open(MainActivity.class, null);

        main.findViewById(R.id.widraw).performClick();
        Screens.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.got_it_cash_insufficent));
        assertNull(dialog.findViewById(R.id.i_want_btn));
        dialog.findViewById(R.id.got_it_cash_insufficent).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withdrawOf100SendsEasyPaisaRequestAndRefusesASecond() {
        Screens.set("UsersCoins/" + uid + "/amount", "100");
        MainActivity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.widraw).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.i_want_btn).performClick();
        Activity payout = Screens.next(main);
        assertEquals(PayoutMoneyActivity.class, payout.getClass());

        payout.findViewById(R.id.easypaisaSelectbtn).performClick();
        type(payout, R.id.easyUserName, "Ali");
        type(payout, R.id.easyUserPhone, "03001234567");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();

        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Ali", read(request + "UserName"));
        assertEquals("03001234567", read(request + "EasyPhone"));
        assertEquals("EasyPaisa", read(request + "AccountName"));
        assertEquals("http://img/me.png", read(request + "ImageUrl"));
        assertEquals(today(), read(request + "SubmissionDate"));
        assertEquals(0f, Float.parseFloat(read("UsersCoins/" + uid + "/amount")), 0f);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.thanku_btn));

        type(payout, R.id.easyUserName, "Other");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();
        assertEquals("Your request is already submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("Ali", read(request + "UserName"));
        assertEquals(0f, Float.parseFloat(read("UsersCoins/" + uid + "/amount")), 0f);
    }

    @Test
    public void payPalRequestWritesItsFieldsThenBankIsRefused() {
        Screens.set("UsersCoins/" + uid + "/amount", "250.5");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);

        payout.findViewById(R.id.paypalSelectbtn).performClick();
        type(payout, R.id.paypalUserName, "Sara");
        type(payout, R.id.paypalUserEmail, "sara@mail.com");
        type(payout, R.id.paypalUserAccountNumber, "PP-77");
        payout.findViewById(R.id.paypalSubmitbtn).performClick();
        payout.findViewById(R.id.bankSelectbtn).performClick();
        type(payout, R.id.bankUserName, "Sara B");
        payout.findViewById(R.id.bankSubmitbtn).performClick();
        Screens.idle();

        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Sara", read(request + "UserName"));
        assertEquals("sara@mail.com", read(request + "payPalEmail"));
        assertEquals("PP-77", read(request + "payPalAccount"));
        assertEquals("PayPal", read(request + "AccountName"));
        assertNull(read(request + "BankName"));
        assertEquals(150.5f, Float.parseFloat(read("UsersCoins/" + uid + "/amount")), 0f);
        assertEquals("Your request is already submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankRequestWritesItsFields() {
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

        String request = "WithDrawRequests/Winners/" + uid + "/";
        assertEquals("Omar", read(request + "UserName"));
        assertEquals("HBL", read(request + "BankName"));
        assertEquals("0012345", read(request + "AccountNo"));
        assertEquals("03111111111", read(request + "UserPhone"));
        assertEquals("35202-1234567-1", read(request + "UserCNIC"));
        assertEquals("Bank", read(request + "AccountName"));
        assertEquals(200f, Float.parseFloat(read("UsersCoins/" + uid + "/amount")), 0f);
    }

    @Test
    public void offlineSubmitShowsToastAndWritesNothing() {
        Screens.set("UsersCoins/" + uid + "/amount", "300");
        PayoutMoneyActivity payout = Screens.open(PayoutMoneyActivity.class, null);
        ConnectivityManager cm = (ConnectivityManager) payout.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        payout.findViewById(R.id.easypaisaSelectbtn).performClick();
        type(payout, R.id.easyUserName, "Ali");
        payout.findViewById(R.id.easySubmitbtn).performClick();
        Screens.idle();

        assertEquals("Connect Internet and try again", ShadowToast.getTextOfLatestToast());
        assertNull(read("WithDrawRequests/Winners/" + uid + "/AccountName"));
        assertEquals("300", read("UsersCoins/" + uid + "/amount"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String today() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
    }

    private static String read(String path) {
        final String[] value = new String[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Screens.idle();
        return value[0];
    }
}

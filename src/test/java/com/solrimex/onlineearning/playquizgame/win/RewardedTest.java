/*
 * Checks RewardedActivity's seven slots, each of which plays a video to its end, adds coins to the
 * 100 balance and then reads Claimed. Slots open only in turn, and once all seven are used the day
 * is closed. The day's progress is read from the private preferences file PREFT: a boolean keyed
 * by the day and an int named value holding how many slots are used. Tests preset these to act as
 * earlier visits.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.RewardedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rewarded coins: a video a slot, in turn, each slot once a day. */
@RunWith(RobolectricTestRunner.class)
public class RewardedTest {

    private String uid;

    @Before
    public void setUp() {
        uid = Screens.signIn();
        // The balance is text, and each claim's result is compared as text.
        Screens.set("UsersCoins/" + uid + "/coins", "100");
    }

    @Test
    public void eachClaimedSlotAddsItsCoinsAndOpensTheNextUntilNoneAreLeftToday() {
        MainActivity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.adsPlayBtn).performClick();
        RewardedActivity box = (RewardedActivity) Screens.next(main);

        // The claims add 30 (130), 50 (180), 15 (195) and 20 (215), then the next two together add
        // 80 (295).
        claim(box, R.id.five_coins);
        assertEquals("130", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        assertEquals("Claimed", Screens.text(box, R.id.five_text));
        claim(box, R.id.ten_coins);
        assertEquals("180", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        claim(box, R.id.fifteen_coins);
        assertEquals("195", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        claim(box, R.id.twenty_coins);
        assertEquals("215", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        assertEquals("Claimed", Screens.text(box, R.id.tewnty_text));
        claim(box, R.id.thirty_coins); // slots 5 to 7 show ads 1 to 3 again
        claim(box, R.id.fifty_coins);
        assertEquals("295", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        claim(box, R.id.one_dollar);
        assertEquals("Claimed", Screens.text(box, R.id.one_dollar_text));

        // Reopening after all seven claims shows the Not Available dialog and keeps the last slot
        // Claimed.
        RewardedActivity again = Screens.open(RewardedActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Not Available", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Claimed", Screens.text(again, R.id.one_dollar_text));
    }

    @Test
    public void aNewDayStartsOverAndASlotOpensOnlyInTurn() {
        // seen on this day of the month, in another month
        preferences().edit().putBoolean(String.valueOf(Calendar.getInstance().get(Calendar.DATE)), true).putInt("value", 7).commit();
        RewardedActivity box = Screens.open(RewardedActivity.class, null);
        // No dialog appears, so the day counts as unused.
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping the second slot first adds nothing, leaving 100; the first slot then adds 30,
        // giving 130.
        claim(box, R.id.ten_coins);
        assertEquals("100", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        claim(box, R.id.five_coins);
        assertEquals("130", Screens.read("UsersCoins/" + uid + "/coins", String.class));
    }

    @Test
    public void laterTheSameDayClaimsGoOnAndWaitForAnAdStillLoading() {
        // Today's key with value 2 marks the first two slots as used.
        preferences().edit().putBoolean(today(), true).putInt("value", 2).commit();
        // The activity is only created, without Screens.open's setup and idle, so nothing it
        // posted has run when the third slot is tapped.
        RewardedActivity box = Robolectric.buildActivity(RewardedActivity.class).create().get();
        assertEquals("Claimed", Screens.text(box, R.id.ten_text));

        box.findViewById(R.id.fifteen_coins).performClick();
        // The progress bar shows while the claim waits for the ad.
        assertEquals(View.VISIBLE, box.findViewById(R.id.prgrsbr).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After 4 seconds of looper time the ad has played and 15 is added, giving 115, and the
        // bar is hidden again.
        assertEquals("115", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        assertEquals(View.INVISIBLE, box.findViewById(R.id.prgrsbr).getVisibility());
    }

    private static void claim(RewardedActivity box, int slot) {
        box.findViewById(slot).performClick();
        Screens.idle(); // the video plays to its end
    }

    /**
     * Today's key as DAY_OF_YEAR/YEAR, not PayoutTest's day/month/year.
     */
    private static String today() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR) + "/" + calendar.get(Calendar.YEAR);
    }

    private static android.content.SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFT", Context.MODE_PRIVATE);
    }
}

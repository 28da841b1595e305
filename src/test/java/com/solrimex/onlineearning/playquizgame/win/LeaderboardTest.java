/*
 * Tests WinnerActivity, opened from MainActivity or on its own. winner() seeds
 * DailyWinner/Allwinners entries, and WithDrawRequests/Winners feeds the last-month strip. layOut
 * forces a RecyclerView layout so that rowText can read the view holders. Data is seeded before
 * the screen opens, except where a test checks live updates or detachment.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.WinnerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaderboard: WinnerActivity's list and podium of DailyWinner/Allwinners, and last month's strip. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Before
    public void setUp() {
        // The uid is not kept because winners here use fixed keys.
        Screens.signIn();
    }

    @Test
    public void leaderboardFromMainListsWinnersByAmountWithPodium() {
        // Amounts 30, 90, 50, 10, 20 and 5 sort to Bob, c, Ann, Eve, Dan, Fay. Bob, c and Ann take
        // the podium, and the list still holds all six.
        winner("a", "Ann", "10", 30, "1/5/2024");
        winner("b", "Bob", "20", 90, "2/5/2024");
        // No name or coins, so the podium's defaults show: "No Name" and "0".
        winner("c", null, null, 50, "3/5/2024");
        winner("d", "Dan", "5", 10, "4/5/2024");
        winner("e", "Eve", "7", 20, "5/5/2024");
        winner("f", "Fay", "8", 5, "6/5/2024");
        MainActivity main = Screens.open(MainActivity.class, null);

        main.findViewById(R.id.activityLog).performClick();
        Screens.idle();
        Activity board = Screens.next(main);

        assertEquals(WinnerActivity.class, board.getClass());
        assertEquals("Bob", Screens.text(board, R.id.name1));
        assertEquals("20", Screens.text(board, R.id.coins1));
        assertEquals("90", Screens.text(board, R.id.dollar1));
        assertEquals("2/5/2024", Screens.text(board, R.id.date1));
        assertEquals("No Name", Screens.text(board, R.id.name2));
        assertEquals("0", Screens.text(board, R.id.coins2));
        assertEquals("Ann", Screens.text(board, R.id.name3));
        RecyclerView list = board.findViewById(R.id.ranking_recView);
        layOut(list);
        // Six winners plus one native ad row give 7. The ad sits at position 5, pushing Fay, the
        // sixth by amount, to position 6.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Bob", rowText(list, 0, R.id.ranking_userName));
        assertEquals("90", rowText(list, 0, R.id.ranking_anmount));
        assertEquals("Dan", rowText(list, 4, R.id.ranking_userName));
        assertNotNull(list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.fb_native_winner));
        assertEquals("Fay", rowText(list, 6, R.id.ranking_userName));
    }

    @Test
    public void lastMonthStripShowsWithdrawRequests() {
        // u1 has a name and image, while u2 has only an account name and so shows "Unknown". The
        // test expects u2's row first.
        Screens.set("WithDrawRequests/Winners/u1/UserName", "Zed");
        Screens.set("WithDrawRequests/Winners/u1/ImageUrl", "http://img/z.png");
        Screens.set("WithDrawRequests/Winners/u2/AccountName", "Bank");
        // Not made visible: visible() idles the looper, which never ends while the strip scrolls itself.
        Activity board = Robolectric.buildActivity(WinnerActivity.class).create().start().resume().get();
        // Written after the screen started, so the strip must pick up a change that arrives while
        // it is listening.
        FirebaseDatabase.getInstance().getReference("WithDrawRequests/Winners/u1/SubmissionDate").setValue("1/5/2024");
        // A fixed 50 single tasks stand in for idling, which would not return while the strip
        // keeps scrolling.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }

        RecyclerView strip = board.findViewById(R.id.RecyLastMonth);
        layOut(strip);
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("Unknown", rowText(strip, 0, R.id.lastmonthwinnerumane));
        assertEquals("Zed", rowText(strip, 1, R.id.lastmonthwinnerumane));
    }

    @Test
    public void leavingStopsTheStripAndTheListeners() {
        winner("a", "Ann", "10", 30, "1/5/2024");
        Screens.set("WithDrawRequests/Winners/u1/UserName", "Zed");
        // Started without becoming visible for the same reason as in the strip test.
        ActivityController<WinnerActivity> board = Robolectric.buildActivity(WinnerActivity.class).create().start().resume();
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        // After destroy, a further 50 tasks leave the looper idle, which shows the strip's
        // repeating scroll no longer reposts itself.
        board.pause().stop().destroy();
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(getMainLooper()).isIdle());

        // A winner added after destroy leaves the count at 1, so the list no longer follows the
        // node.
        winner("b", "Bob", "20", 90, "2/5/2024");
        assertEquals(1, ((RecyclerView) board.get().findViewById(R.id.ranking_recView)).getAdapter().getItemCount());
    }

    private static void winner(String key, String name, String coins, int amount, String date) {
        String node = "DailyWinner/Allwinners/" + key + "/";
        Screens.set(node + "userName", name);
        Screens.set(node + "coins", coins);
        // The amount is stored as a number and the other fields as strings. The podium shows it as
        // "90", not "90.0".
        Screens.set(node + "amount", amount);
        Screens.set(node + "date", date);
    }

    private static void layOut(RecyclerView list) {
        // A fixed 1080 by 4000 box is tall enough for every row here to get a holder. Rows outside
        // the laid-out area have none, and rowText would then throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return view.getText().toString();
    }
}

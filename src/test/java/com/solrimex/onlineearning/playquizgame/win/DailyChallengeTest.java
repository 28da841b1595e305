/*
 * Drives the daily challenge through its screens in Robolectric, seeding database rows with
 * Screens.set and checking them with Screens.read. start() seeds 20 questions, opens MainActivity
 * and confirms the start dialog, and answer() picks the right or wrong option. After each click
 * the main looper is advanced, so the quiz's timed steps run without real waiting. The tests check
 * the cost of starting, the 19-of-20 win threshold, the winner row and the result values.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.ResultBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The daily challenge: MainActivity's coin and once-a-day rules, the 20-question quiz, the winner and the results. */
@RunWith(RobolectricTestRunner.class)
public class DailyChallengeTest {

    private String uid;

    /**
     * Each test signs in first; uid keys that user's rows under UsersCoins, DailyToday and
     * DailyWinner.
     */
    @Before
    public void signIn() {
        uid = Screens.signIn();
    }

    @Test
    public void startTakes200CoinsAndNineteenCorrectWin() {
        Screens.set("UsersCoins/" + uid + "/coins", "200");
        Screens.set("UsersCoins/" + uid + "/amount", "1.5");
        Screens.set("UsersCoins/" + uid + "/userName", "Ann");
        Activity daily = start();
        assertEquals("1", Screens.read("DailyToday/" + uid + "/count", String.class));
        // Starting spends the 200 coins the user had, 200 - 200 = 0, and marks today as played
        // with count 1.
        assertEquals("0", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        assertEquals("Q1", Screens.text(daily, R.id.daily_question_field));

        for (int n = 1; n <= 20; n++) {
            // Only question 7 gets the wrong option, so 19 of 20 are right.
            answer(daily, n != 7);
        }
        idleFor(4);
        Activity result = Screens.next(daily);
        assertEquals(ResultBoardActivity.class, result.getClass());
        assertEquals("daily", result.getIntent().getStringExtra("status"));
        assertEquals("20", Screens.text(result, R.id.textView6));
        assertEquals("19", Screens.text(result, R.id.correct));
        assertEquals("1", Screens.text(result, R.id.false_answers_number));
        assertEquals("3.0", Screens.text(result, R.id.ernedCoins));
        assertEquals("You Won :)", Screens.text(result, R.id.congr));
        String winner = "DailyWinner/Allwinners/" + uid;
        assertEquals("Ann", Screens.read(winner + "/userName", String.class));
        // The 3.0 won is added to the earlier amount, 1.5 + 3.0 = 4.5, stored both in the winner
        // row and in UsersCoins.
        assertEquals(4.5, Screens.read(winner + "/amount", Double.class), 0);
        assertEquals(new SimpleDateFormat("d/M/yyyy").format(new Date()), Screens.read(winner + "/date", String.class));
        assertEquals("4.5", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void eighteenCorrectLose() {
        Screens.set("UsersCoins/" + uid + "/coins", "500");
        Screens.set("UsersCoins/" + uid + "/amount", "1.5");
        Activity daily = start();
        for (int n = 1; n <= 20; n++) {
            // Questions 1 and 2 are answered wrong, giving 18 right, one short of the 19 needed.
            answer(daily, n > 2);
        }
        idleFor(4);
        Intent result = shadowOf(daily).getNextStartedActivity();
        assertEquals("18", result.getStringExtra("correct"));
        assertEquals("2", result.getStringExtra("incorrect"));
        assertEquals("0.0", result.getStringExtra("ernings"));
        assertEquals("You lost :( 19 Game points required for win", result.getStringExtra("cong"));
        assertNull(Screens.read("DailyWinner/Allwinners/" + uid + "/userName", String.class));
        // A loss writes no winner row and leaves the amount as it was.
        assertEquals("1.5", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void aTimeoutCountsWrongAndLeavingAfterTheAdShowsTheResults() {
        Screens.set("UsersCoins/" + uid + "/coins", "500");
        Activity daily = start();
        answer(daily, true);
        // Q2 gets no answer; after 14 seconds the quiz has counted it wrong and moved on to Q3.
        idleFor(14);
        assertEquals("Q3", Screens.text(daily, R.id.daily_question_field));

        daily.findViewById(R.id.dailyquizexit).performClick();
        Screens.idle();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button in the leave dialog ends the quiz early; the results count only the
        // two questions seen, while total stays 20.
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        Intent result = shadowOf(daily).getNextStartedActivity();
        assertEquals(ResultBoardActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("20", result.getStringExtra("total"));
        assertEquals("1", result.getStringExtra("correct"));
        assertEquals("1", result.getStringExtra("incorrect"));
        // With no amount row before the quiz, the amount is written as "0.0" after the early exit.
        assertEquals("0.0", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void under200CoinsOrPlayedTodayNothingStarts() {
        Screens.set("UsersCoins/" + uid + "/coins", "199");
        MainActivity main = Screens.open(MainActivity.class, null);
        // 199 is one below the 200 needed, so the dialog holding gotit_text appears.
        assertNotNull(clickDaily(main).findViewById(R.id.gotit_text));

        Screens.set("UsersCoins/" + uid + "/coins", "500");
        Screens.set("DailyToday/" + uid + "/count", "1");
        // The same MainActivity is clicked again after the rows change, so the check uses the
        // values current at the click; a count of 1 brings the dialog with yeah_got_it.
        assertNotNull(clickDaily(main).findViewById(R.id.yeah_got_it));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("500", Screens.read("UsersCoins/" + uid + "/coins", String.class));
    }

    @Test
    public void aNewDayClearsThePlayedMark() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("DailyStatus", true).putString("savedaily", "01/01/2000").apply();
        Screens.set("UsersCoins/" + uid + "/coins", "500");
        Screens.set("DailyToday/" + uid + "/count", "1");
        MainActivity main = Screens.open(MainActivity.class, null);
        // The stale mark resets DailyToday's count to "0", and the start dialog is offered again.
        assertEquals("0", Screens.read("DailyToday/" + uid + "/count", String.class));
        assertNotNull(clickDaily(main).findViewById(R.id.strt_daily_dialog));
    }

    private Activity start() {
        // Option1 is always right and option2 always wrong, because each answer equals option1's
        // text.
        for (int n = 1; n <= 20; n++) {
            Screens.set("DailyQus/" + n + "/question", "Q" + n);
            Screens.set("DailyQus/" + n + "/option1", "right" + n);
            Screens.set("DailyQus/" + n + "/option2", "wrong" + n);
            Screens.set("DailyQus/" + n + "/answer", "right" + n);
        }
        MainActivity main = Screens.open(MainActivity.class, null);
        clickDaily(main).findViewById(R.id.strt_daily_dialog).performClick();
        Screens.idle();
        Activity daily = Screens.next(main);
        idleFor(2);
        return daily;
    }

    private static Dialog clickDaily(MainActivity main) {
        main.findViewById(R.id.daily_challange_strt_btn).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(Activity daily, boolean right) {
        // The 2 seconds after each click let the quiz show the next question before the following
        // click.
        daily.findViewById(right ? R.id.daily_opt1 : R.id.daily_opt2).performClick();
        idleFor(2);
    }

    private static void idleFor(int seconds) {
        // Advances the looper's clock and runs every task due in that time, so delays and timers
        // fire at once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}

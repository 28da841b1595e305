/*
 * Tests the one-minute challenge. MainActivity's dialog checks for 200 coins and whether the user
 * has played that day. OneMinuteActivity shows the questions, and ResultBoardActivity receives the
 * outcome in extras. Before each test 21 questions are seeded, each with option1 correct. answer
 * clicks an option and idles 2 s, so the time used in each test can be added up against the
 * minute.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.OneMinuteActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.ResultBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-minute challenge: MainActivity's coin and once-a-day rules, the minute of questions, the winner and the results. */
@RunWith(RobolectricTestRunner.class)
public class OneMinuteTest {

    private String uid;

    @Before
    public void signInWithQuestions() {
        uid = Screens.signIn();
        // 21 questions, one more than the twenty a win needs.
        for (int n = 1; n <= 21; n++) {
            Screens.set("OneMinuteDailyChallengeQuestions/" + n + "/question", "Q" + n);
            Screens.set("OneMinuteDailyChallengeQuestions/" + n + "/option1", "right" + n);
            Screens.set("OneMinuteDailyChallengeQuestions/" + n + "/option2", "wrong" + n);
            Screens.set("OneMinuteDailyChallengeQuestions/" + n + "/answer", "right" + n);
        }
    }

    @Test
    public void startTakes200CoinsAndTwentyCorrectInTheMinuteWin() {
        // Exactly the 200 needed. Starting spends them all and marks the day as played.
        Screens.set("UsersCoins/" + uid + "/coins", "200");
        Screens.set("UsersCoins/" + uid + "/amount", "1.5");
        Screens.set("UsersCoins/" + uid + "/userName", "Ann");
        MainActivity main = Screens.open(MainActivity.class, null);
        clickOneMinute(main).findViewById(R.id.strt_daily_dialog).performClick();
        Screens.idle();
        assertEquals("1", Screens.read("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", String.class));
        assertEquals("0", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        Activity game = Screens.next(main);
        // One second lets the first question load.
        idleFor(1);
        assertEquals("Q1", Screens.text(game, R.id.OneMinutedaily_question_field));

        for (int n = 1; n <= 20; n++) {
            answer(game, true);
        }
        // 1 s plus 20 answers at 2 s makes 41 s, and 20 more make 61 s, so the minute has ended.
        idleFor(20);
        Activity result = Screens.next(game);
        assertEquals(ResultBoardActivity.class, result.getClass());
        assertEquals("1Minute", result.getIntent().getStringExtra("status"));
        assertEquals("20", Screens.text(result, R.id.textView6));
        assertEquals("20", Screens.text(result, R.id.correct));
        assertEquals("0", Screens.text(result, R.id.false_answers_number));
        // 2 is earned, and the stored amount goes from 1.5 to 3.5.
        assertEquals("2", Screens.text(result, R.id.ernedCoins));
        assertEquals("You Won :)", Screens.text(result, R.id.congr));
        String winner = "DailyWinner/Allwinners/" + uid;
        assertEquals("Ann", Screens.read(winner + "/userName", String.class));
        // The winner's date uses d/M/yyyy, not the MM/dd/yyyy of the preferences.
        assertEquals(new SimpleDateFormat("d/M/yyyy").format(new Date()), Screens.read(winner + "/date", String.class));
        assertEquals("3.5", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void nineteenCorrectWhenTheMinuteEndsLose() {
        Screens.set("UsersCoins/" + uid + "/amount", "1.5");
        // Opened directly, skipping MainActivity's coin check, so no coins are seeded.
        Activity game = Screens.open(OneMinuteActivity.class, null);
        idleFor(1);
        for (int n = 1; n <= 19; n++) {
            answer(game, true);
        }
        // 1 + 19×2 = 39 s, and then 60 s more passes the minute with 19 correct.
        idleFor(60);
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals("19", result.getStringExtra("correct"));
        assertEquals("0", result.getStringExtra("ernings"));
        assertEquals("You lost :( points required for win", result.getStringExtra("cong"));
        // A loss writes no winner and leaves the amount at 1.5.
        assertNull(Screens.read("DailyWinner/Allwinners/" + uid + "/userName", String.class));
        assertEquals("1.5", Screens.read("UsersCoins/" + uid + "/amount", String.class));
    }

    @Test
    public void leavingAfterTheAdEndsTheGameAndTheNextGameGoesOnFromTheNextQuestionAtZero() {
        Activity game = Screens.open(OneMinuteActivity.class, null);
        idleFor(1);
        // A wrong answer, then leaving, gives a result of 1 total and 1 incorrect.
        answer(game, false);
        Intent result = leave(game);
        assertEquals(ResultBoardActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("total"));
        assertEquals("1", result.getStringExtra("incorrect"));
        assertEquals("0", result.getStringExtra("ernings"));
        assertTrue(game.isFinishing());

        Activity next = Screens.open(OneMinuteActivity.class, null);
        idleFor(1);
        // The next game picks up at the following question, but its count starts at zero.
        assertEquals("Q2", Screens.text(next, R.id.OneMinutedaily_question_field));
        assertEquals("0", leave(next).getStringExtra("total"));
    }

    @Test
    public void aGameClosedBeforeTheMinuteEndsStartsNoResults() {
        ActivityController<OneMinuteActivity> game = Robolectric.buildActivity(OneMinuteActivity.class).setup();
        idleFor(1);
        game.pause().stop().destroy();
        // A full minute after destroy, no result screen is started.
        idleFor(60);
        assertNull(shadowOf(game.get()).getNextStartedActivity());
    }

    @Test
    public void under200CoinsOrPlayedTodayNothingStarts() {
        // One coin below the 200 the dialog requires.
        Screens.set("UsersCoins/" + uid + "/coins", "199");
        MainActivity main = Screens.open(MainActivity.class, null);
        assertEquals("You Need 200 Coins To Avail One Minute Challenge",
                text(clickOneMinute(main), R.id.challengeDescription));

        Screens.set("UsersCoins/" + uid + "/coins", "500");
        // Enough coins, but the day is already marked as played. The same screen shows the played
        // dialog, nothing starts and no coins are taken.
        Screens.set("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", "1");
        assertTrue(text(clickOneMinute(main), R.id.DailyPlayedDialog).startsWith("You have already played daily one minute"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("500", Screens.read("UsersCoins/" + uid + "/coins", String.class));
    }

    @Test
    public void aNewDayClearsThePlayedMark() {
        // A played mark saved on a long-past date is cleared when home opens, which resets the
        // count to "0" and offers the start button again.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("OneMinuteStatus", true).putString("saveoneminute", "01/01/2000").apply();
        Screens.set("UsersCoins/" + uid + "/coins", "500");
        Screens.set("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", "1");
        MainActivity main = Screens.open(MainActivity.class, null);
        assertEquals("0", Screens.read("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", String.class));
        assertNotNull(clickOneMinute(main).findViewById(R.id.strt_daily_dialog));
    }

    private static Dialog clickOneMinute(MainActivity main) {
        main.findViewById(R.id.OneMntChallenge).performClick();
        // Idling lets the click's checks finish before the newest dialog is read.
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Intent leave(Activity game) {
        game.findViewById(R.id.OneMinutequizexit).performClick();
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        return shadowOf(game).getNextStartedActivity();
    }

    private static void answer(Activity game, boolean right) {
        // The seeding makes option1 correct and option2 wrong for every question.
        game.findViewById(right ? R.id.OneMinutedaily_opt1 : R.id.OneMinutedaily_opt2).performClick();
        idleFor(2);
    }

    private static void idleFor(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }


    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

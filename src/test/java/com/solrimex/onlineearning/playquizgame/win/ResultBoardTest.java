/*
 * Opens ResultBoardActivity with result figures passed as string extras, checks that its views
 * show them, and checks that back starts MainActivity and finishes the board. It covers the
 * practice, daily and 1Minute statuses and needs no sign-in or database data.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.content.Intent;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.ResultBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The results board: the figures the quiz gave it, and back to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultBoardTest {

    @Test
    public void showsTheFiguresItWasGivenAndBackGoesHome() {
        ResultBoardActivity board = Screens.open(ResultBoardActivity.class, results("practice")
                .putExtra("total", "7").putExtra("correct", "4").putExtra("incorrect", "3").putExtra("ernings", "20"));

        // textView6 shows the total and res_points repeats the correct count, 4.
        assertEquals("7", Screens.text(board, R.id.textView6));
        assertEquals("4", Screens.text(board, R.id.correct));
        assertEquals("4", Screens.text(board, R.id.res_points));
        assertEquals("3", Screens.text(board, R.id.false_answers_number));
        assertEquals("20", Screens.text(board, R.id.ernedCoins));
        goesHomeOnBack(board);
    }

    @Test
    public void backFromTheDailyAndOneMinuteResultsGoesHomeToo() {
        // For the daily and 1Minute statuses the cong extra text appears in congr.
        for (String status : new String[] {"daily", "1Minute"}) {
            ResultBoardActivity board = Screens.open(ResultBoardActivity.class, results(status).putExtra("cong", "Well done"));
            assertEquals("Well done", Screens.text(board, R.id.congr));
            goesHomeOnBack(board);
        }
    }

    private static Intent results(String status) {
        return new Intent(RuntimeEnvironment.getApplication(), ResultBoardActivity.class).putExtra("status", status);
    }

    /**
     * onBackPressed is called directly; the intent it records must name MainActivity, and the
     * board must be finishing.
     */
    private static void goesHomeOnBack(ResultBoardActivity board) {
        board.onBackPressed();
        Intent home = shadowOf(board).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(board.isFinishing());
    }
}

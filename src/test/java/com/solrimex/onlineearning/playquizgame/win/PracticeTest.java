/*
 * Exercises the practice quiz with Robolectric. setUp signs in, sets coins to the text 100, and
 * seeds 61 questions under Qus/Science whose answer is always option1. Tests go from MainActivity
 * through TopicBookActivity to PrecticeActivity and advance the main looper's clock to let answer
 * delays and per-question timers run. They then check the balance written back and the figures
 * passed to ResultBoardActivity. Other tests cover sound off, the end after fifty questions, a
 * balance stored as a number, the offline dialog, and ProgressDialogHelper's window token.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.PrecticeActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.ResultBoardActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.TopicBookActivity;
import com.solrimex.onlineearning.playquizgame.win.Helper.ProgressDialogHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Practice: from the home screen to a topic's quiz, 5 coins a right answer, then the results. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    private String uid;

    @Before
    public void setUp() {
        uid = Screens.signIn();
        // Coins are stored as text, and every later check compares text.
        Screens.set("UsersCoins/" + uid + "/coins", "100");
        // The quiz starts at a random question between 2 and 11 of the topic: enough for 50 from any start.
        String[] fields = {"question", "option1", "option2", "option3", "option4", "answer"};
        // Every question gets the same options with answer Right, so option1 is correct everywhere
        // and any other option is wrong.
        for (int n = 1; n <= 61; n++) {
            String[] values = {"Q" + n, "Right", "Wrong", "No", "Never", "Right"};
            for (int i = 0; i < fields.length; i++) {
                Screens.set("Qus/Science/" + n + "/" + fields[i], values[i]);
            }
        }
    }

    @Test
    public void practiceFromHomeEarnsFiveCoinsARightAnswerThenShowsResults() {
        // A single topic node gives the topic list exactly one row, at position 0.
        Screens.set("Topics/t1/topicName", "Science");
        MainActivity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.stat_quiz).performClick();
        Screens.idle(); // the interstitial shows and hides, then the practice dialog opens
        // The start button of the practice dialog launches TopicBookActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.strt_prctc_dialog).performClick();

        TopicBookActivity book = (TopicBookActivity) Screens.next(main);
        RecyclerView topics = book.findViewById(R.id.topic_recycler_view);
        // A RecyclerView creates no rows until it is measured and laid out, so giving it 480 by
        // 800 bounds makes getChildAt(0) non-null.
        topics.measure(0, 0);
        topics.layout(0, 0, 480, 800);
        assertEquals("Science", text(topics.getChildAt(0), R.id.topic_name_sample));
        topics.getChildAt(0).findViewById(R.id.topic_card).performClick();

        PrecticeActivity quiz = (PrecticeActivity) Screens.next(book);
        // The topic chosen in the list reaches the quiz and is shown in topic_recived.
        assertEquals("Science", text(quiz, R.id.topic_recived));
        assertTrue(text(quiz, R.id.question_field).startsWith("Q"));
        quiz.findViewById(R.id.option1).performClick();
        quiz.findViewById(R.id.option2).performClick(); // a second tap on the same question does not count
        // Two seconds of looper time let the quiz move on from the answered question.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        quiz.findViewById(R.id.exit_btn).performClick();
        Screens.idle(); // the interstitial shows and hides

        // One right answer adds 5 to 100, giving 105.
        assertEquals("105", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        Activity results = Screens.next(quiz);
        assertTrue(results instanceof ResultBoardActivity);
        // The question still open at exit is counted neither right nor wrong, so the results are 1
        // correct, 0 wrong and 5 coins.
        assertEquals("1", text(results, R.id.correct));
        assertEquals("0", text(results, R.id.false_answers_number));
        assertEquals("5", text(results, R.id.ernedCoins));
    }

    @Test
    public void unansweredAndWrongAnswersCountAsWrongAndPlayNoSoundWhenItIsOff() {
        Context context = RuntimeEnvironment.getApplication();
        // Sound is turned off before the quiz opens, and the tone record is reset after opening so
        // that only tones from answering count.
        SoundPreferences.setSoundEnabled(context, false);
        PrecticeActivity quiz = Screens.open(PrecticeActivity.class, practice());
        ShadowToneGenerator.reset();

        // Sixteen seconds exceed one question's time, so the counter moves to question 2 with the
        // first counted as wrong.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16)); // the first question's time runs out
        assertEquals("2", text(quiz, R.id.qustn_counting));
        quiz.findViewById(R.id.option2).performClick();
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        // With sound off a wrong answer still vibrates for 100 ms.
        assertEquals(100, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20)); // the next one after an answer runs out too
        quiz.findViewById(R.id.exit_btn).performClick();
        Screens.idle();

        // Incorrect is 3: the first question timed out, the second was answered wrongly, and the
        // third timed out; no coins are added, so the balance stays 100.
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals("0", results.getStringExtra("correct"));
        assertEquals("3", results.getStringExtra("incorrect"));
        assertEquals("0", results.getStringExtra("ernings"));
        assertEquals("100", Screens.read("UsersCoins/" + uid + "/coins", String.class));
    }

    @Test
    public void quizEndsByItselfAfterFiftyQuestions() {
        PrecticeActivity quiz = Screens.open(PrecticeActivity.class, practice());
        // Forty-nine right answers, each followed by the 2-second move on, then the 50th times
        // out: total 50, correct 49, incorrect 1, earnings 49 × 5 = 245, balance 100 + 245 = 345.
        for (int n = 0; n < 49; n++) {
            quiz.findViewById(R.id.option1).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16)); // the 50th runs out of time

        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals("50", results.getStringExtra("total"));
        assertEquals("49", results.getStringExtra("correct"));
        assertEquals("1", results.getStringExtra("incorrect"));
        assertEquals("245", results.getStringExtra("ernings"));
        assertEquals("345", Screens.read("UsersCoins/" + uid + "/coins", String.class));
        // After the 50th question the quiz starts the results and finishes with no exit tap.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aBalanceTheQuizCannotReadIsNotOverwritten() {
        Screens.set("UsersCoins/" + uid + "/coins", 100); // a number where the app reads text
        PrecticeActivity quiz = Screens.open(PrecticeActivity.class, practice());
        // Exiting at once must leave the number in place; it is read back as Long because numeric
        // database values come back as Long.
        quiz.findViewById(R.id.exit_btn).performClick();
        assertEquals(Long.valueOf(100), Screens.read("UsersCoins/" + uid + "/coins", Long.class));
    }

    @Test
    public void offlineShowsNoInternetAndOkCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is cut before the quiz opens, so the check made while it starts sees no
        // connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrecticeActivity quiz = Screens.open(PrecticeActivity.class, practice());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.nointernet_oky_btn).performClick();
        // OK on the no-internet dialog finishes the quiz.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theProgressDialogShowsInTheWindowOfTheActivityThatAsksForIt() {
        // The progress dialog is shown and dismissed for a first quiz, and that quiz is finished
        // before a second opens.
        PrecticeActivity first = Screens.open(PrecticeActivity.class, practice());
        ProgressDialogHelper.showProgress(first);
        ProgressDialogHelper.dismissProgress(first);
        first.finish();
        PrecticeActivity second = Screens.open(PrecticeActivity.class, practice());
        ProgressDialogHelper.showProgress(second);
        // The dialog shown for the second quiz must carry the second quiz's window token, not the
        // finished one's.
        assertSame(second.getWindow().getAttributes().token, ProgressDialogHelper.progressDialog.getWindow().getAttributes().token);
    }

    /**
     * The topic travels under the message_key extra.
     */
    private static Intent practice() {
        return new Intent(RuntimeEnvironment.getApplication(), PrecticeActivity.class).putExtra("message_key", "Science");
    }

    /**
     * Looks views up in an Activity or in a View, since list rows are searched as views.
     */
    private static String text(Object parent, int id) {
        TextView view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((android.view.View) parent).findViewById(id);
        return view.getText().toString();
    }
}

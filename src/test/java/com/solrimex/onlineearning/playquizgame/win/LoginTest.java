/*
 * Tests the launcher's LoginActivity, the HelperActivity tutorial it starts after the first
 * sign-in, and the exits from that tutorial. The first-launch flag in LaunchPreferences decides
 * tutorial or home. assertStarted and assertHome check the next start and that the source is
 * finishing.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.solrimex.onlineearning.playquizgame.win.Activities.LoginActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Helper.HelperActivity;
import com.solrimex.onlineearning.playquizgame.win.Helper.LaunchPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in from the launcher and the tutorial shown after the first sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The package manager's launcher entry, which the first test expects to be LoginActivity.
     */
    private Intent launch() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static void assertStarted(Class<?> expected, Activity from) {
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void signInShowsTheTutorialOnceThenHome() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        LoginActivity login = Screens.open(LoginActivity.class, launch());
        login.findViewById(R.id.sign_in_btn).performClick();
        // Idling lets the sign-in and the new user's record finish before the coins, starting at
        // "0", are read.
        Screens.idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("0", Screens.read("UsersCoins/" + FirebaseAuth.getInstance().getUid() + "/coins", String.class));
        assertStarted(HelperActivity.class, login);

        // Once signed in and past the first launch, the sign-in button is not in the layout and
        // MainActivity is started instead of the tutorial.
        LoginActivity again = Screens.open(LoginActivity.class, launch());
        assertNull(again.findViewById(R.id.sign_in_btn));
        assertStarted(MainActivity.class, again);
    }

    @Test
    public void exitFinishesWithoutUsingUpTheFirstLaunch() {
        // The EXIT extra makes LoginActivity finish without starting anything and without clearing
        // the first-launch flag.
        Intent exit = new Intent(context, LoginActivity.class).putExtra("EXIT", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginActivity login = Screens.open(LoginActivity.class, exit);
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(new LaunchPreferences(context).isFirstTimeLaunch());
    }

    @Test
    public void tutorialIndicatorsFollowThePagesAndNextEndsIt() {
        // Signed in so that home, the tutorial's destination, can open.
        Screens.signIn();
        HelperActivity help = Screens.open(HelperActivity.class, null);
        ViewPager pager = help.findViewById(R.id.help_Pager);
        View next = help.findViewById(R.id.helpnext);
        // Five pages. On the first page WelcomeIV shows the unselected image, DeitPlanIV shows
        // unfill, and the next button is hidden.
        assertEquals(5, pager.getAdapter().getCount());
        assertIndicator(help, R.id.WelcomeIV, R.drawable.unselected);
        assertIndicator(help, R.id.DeitPlanIV, R.drawable.unfill);
        assertEquals(View.GONE, next.getVisibility());

        // Index 4 is the last page: next appears and WelcomeIV is hidden. Passing false applies
        // the page at once, without a scroll animation.
        pager.setCurrentItem(4, false);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.WelcomeIV).getVisibility());

        // Going back to page 3 hides next again and swaps the two indicators' images.
        pager.setCurrentItem(3, false);
        assertEquals(View.GONE, next.getVisibility());
        assertIndicator(help, R.id.WelcomeIV, R.drawable.unfill);
        assertIndicator(help, R.id.DeitPlanIV, R.drawable.unselected);

        pager.setCurrentItem(4, false);
        next.performClick();
        assertHome(help);
    }

    @Test
    public void tutorialSkipGoesHome() {
        Screens.signIn();
        HelperActivity help = Screens.open(HelperActivity.class, null);
        help.findViewById(R.id.btn_Skip_Help).performClick();
        assertHome(help);
    }

    @Test
    public void backFromTheTutorialGoesHome() {
        Screens.signIn();
        HelperActivity help = Screens.open(HelperActivity.class, null);
        // Back starts home from the activity itself, so it is recorded there, unlike next and
        // skip.
        help.onBackPressed();
        assertStarted(MainActivity.class, help);
    }

    private static void assertIndicator(Activity activity, int id, int drawable) {
        ImageView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** A start in a new task is recorded on the application, not on the activity. */
    private void assertHome(HelperActivity help) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(help.isFinishing());
        // The started intent has to open a working home screen.
        assertNotNull(Screens.open(MainActivity.class, intent).findViewById(R.id.coins_text));
    }
}

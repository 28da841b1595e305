/*
 * Drives MainActivity through Robolectric as a signed-in user. Each test seeds records and
 * preferences keyed by the uid from signIn, opens the screen, then checks shown texts, stored
 * values, dialogs or the intent that was started. pick works a drawer item, settle advances the
 * drawer animation, and remoteVersion restarts the application with a published update config
 * before home() is opened.
 */
package com.solrimex.onlineearning.playquizgame.win;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solrimex.onlineearning.playquizgame.win.Activities.LoginActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.Activities.SettingActivity;
import com.solrimex.onlineearning.playquizgame.win.JavaClasses.ForceUpdateChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: the user's balance, the drawer, the update check and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The Robolectric application: the same one MainActivity uses to resolve its SharedPreferences
     * and package name, so values written here are the ones the screen reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set before every test. The UsersCoins, DailyToday and OneMinuteDailyChallenge paths are all
     * keyed by it.
     */
    private String uid;

    @Before
    public void signIn() {
        uid = Screens.signIn();
    }

    /**
     * Opens with no intent, so callers must seed data first for the screen to read it on start.
     */
    private MainActivity home() {
        return Screens.open(MainActivity.class, null);
    }


    @Test
    public void showsTheUserAndResetsOnlyAnEarlierDaysCounter() {
        Screens.set("UsersCoins/" + uid + "/coins", "350");
        Screens.set("UsersCoins/" + uid + "/amount", "12.5");
        Screens.set("UsersCoins/" + uid + "/userName", "Ann");
        Screens.set("UsersCoins/" + uid + "/imageUrl", "null");
        Screens.set("DailyToday/" + uid + "/count", "1");
        Screens.set("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", "1");
        // Formatted the same way as the stored dates. The daily mark gets a long-past date and the
        // one-minute mark gets today, so only the daily one counts as an earlier day.
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        SharedPreferences played = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        played.edit().putBoolean("DailyStatus", true).putString("savedaily", "01/01/2000")
                .putBoolean("OneMinuteStatus", true).putString("saveoneminute", today).commit();

        MainActivity main = home();

        assertEquals("350", Screens.text(main, R.id.coins_text));
        assertEquals("12.5", Screens.text(main, R.id.amount_text));
        assertEquals("Ann", Screens.text(main, R.id.UserNameMain));
        // The stale daily mark resets the counter to "0", clears DailyStatus and moves savedaily
        // to today, while the one-minute counter and status, dated today, stay as they were.
        assertEquals("0", Screens.read("DailyToday/" + uid + "/count", String.class));
        assertFalse(played.getBoolean("DailyStatus", true));
        assertEquals(today, played.getString("savedaily", ""));
        assertEquals("1", Screens.read("OneMinuteDailyChallenge/" + uid + "/OneMinuteCount", String.class));
        assertTrue(played.getBoolean("OneMinuteStatus", false));
    }

    @Test
    public void aClosedHomeStopsFollowingTheUsersRecord() {
        Screens.set("UsersCoins/" + uid + "/userName", "Ann");
        // Built directly rather than through home() so the controller can later pause, stop and
        // destroy the activity.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        home.pause().stop().destroy();
        // Written after destroy. The name still reading "Ann" shows that the screen no longer
        // updates from the user's record.
        Screens.set("UsersCoins/" + uid + "/userName", "Bea");
        assertEquals("Ann", Screens.text(home.get(), R.id.UserNameMain));
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        MainActivity main = home();
        pick(main, R.id.HowToPlay);
        // This item shows a dialog instead of starting an activity, so what pick returns is not
        // checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertView("https://play.google.com/store/apps/details?id=" + context.getPackageName(), pick(main, R.id.RatUs));
        assertTrue(pick(main, R.id.PrivacyPlicy).getData().toString().startsWith("https://docs.google.com/"));
        assertTrue(pick(main, R.id.OtherApps).getData().toString().contains("/store/apps/developer?"));

        // ContactUs starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent chooser = pick(main, R.id.ContactUs);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void settingsSwitchesSetSoundPreferences() {
        MainActivity main = home();
        // The WithDraw item is the one that opens SettingActivity.
        Intent open = pick(main, R.id.WithDraw);
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Screens.open(SettingActivity.class, open);
        // Turning sound off must silence the home screen's button tones while vibration stays on
        // until its own switch is clicked.
        settings.findViewById(R.id.sound_switch).performClick();
        assertFalse(SoundPreferences.isSoundEnabled(context));
        main.findViewById(R.id.adsPlayBtn).performClick();
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(SoundPreferences.isVibrationEnabled(context));
        settings.findViewById(R.id.vibration_switch).performClick();
        assertFalse(SoundPreferences.isVibrationEnabled(context));

        // A fresh settings screen reads the stored preference, so its sound switch starts
        // unchecked.
        SettingActivity again = Screens.open(SettingActivity.class, null);
        assertFalse(((CompoundButton) again.findViewById(R.id.sound_switch)).isChecked());
    }

    @Test
    public void inviteSharesTheShortLink() {
        MainActivity main = home();
        pick(main, R.id.ShareInvite);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The share is started only after the positive button is clicked and the looper runs, so
        // idling first is needed before reading the started intent.
        Screens.idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The whole extra must be one short link ending in word characters, with no other text
        // around it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches("https://app-links\\.example/\\w+"));
    }

    @Test
    public void logOutSignsOutToLogin() {
        MainActivity main = home();
        pick(main, R.id.LogOut);
        // Two seconds of looper time let delayed sign-out work run before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());
        // The next start from the finishing home must be a LoginActivity that is still running.
        LoginActivity login = (LoginActivity) Screens.next(main);
        assertFalse(login.isFinishing());
    }

    @Test
    public void anotherRemoteVersionOpensTheUpdateDialogToTheStore() throws Exception {
        // Required, with a version above the installed one, so the dialog is expected.
        remoteVersion(true, "9.9");
        home();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New version is available",
                ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The store intent is recorded on the application, not on the activity.
        assertView("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noUpdateDialogForTheSameOrAnOlderVersionOrWhenNotRequired() throws Exception {
        // Three cases: the installed version, an older one, and a newer one that is not required.
        // Because getLatestDialog stays null throughout, no dialog appeared at any step.
        remoteVersion(true, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        home();
        assertNull(ShadowDialog.getLatestDialog());
        remoteVersion(true, "0.9");
        home();
        assertNull(ShadowDialog.getLatestDialog());
        remoteVersion(false, "9.9");
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensTheExitDialogAndYesCloses() {
        MainActivity main = home();
        // With the drawer closed, back goes straight to the exit dialog.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.extYes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesTheDrawerFirstAndNoStays() {
        MainActivity main = home();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in over frames, so settle must run before the open state can be read.
        main.findViewById(R.id.NavigationDrawarBtn).performClick();
        settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer and shows no dialog. The second one opens the exit
        // dialog.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.extNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    /** Draws frames for a second, as the screen would, so that the drawer's slide runs. */
    private static void settle(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view. Bitmap.createBitmap throws on a zero
        // width or height, so this only works on a screen that has been shown.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 frames of 50 ms each give 1000 ms of looper time, with a draw after each step.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(canvas);
        }
    }

    /** Chooses a drawer item as a tap on it does and returns what it started. */
    private static Intent pick(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Runs the work the item posted so its start is recorded. Robolectric returns null when
        // nothing was started.
        Screens.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Requires a VIEW action and an exact match of the whole data string.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Publishes the two keys as the console would (the store URL stays the app's default) and starts the app again. */
    private static void remoteVersion(boolean required, String version) throws Exception {
        // For example, required false and version "0.9" write a file whose two parameters hold the
        // values "false" (from %b) and "0.9".
        Path published = Paths.get("target", "remote-config.json");
        Files.writeString(published, String.format("{\"parameters\": {\"%s\": {\"defaultValue\": {\"value\": \"%b\"}},"
                + " \"%s\": {\"defaultValue\": {\"value\": \"%s\"}}}}", ForceUpdateChecker.KEY_UPDATE_REQUIRED, required,
                ForceUpdateChecker.KEY_CURRENT_VERSION, version));
        // Set only around the application's onCreate and cleared right after, so this file is
        // named only for that restart.
        System.setProperty(FirebaseRemoteConfig.JSON_FILE_PROPERTY, published.toString());
        RuntimeEnvironment.getApplication().onCreate();
        System.clearProperty(FirebaseRemoteConfig.JSON_FILE_PROPERTY);
        // Lets the work begun by onCreate finish before a test opens the home screen.
        Screens.idle();
    }
}

/*
 * Runs the home screen of a quiz rewards app. It shows the user's coin and cash balances from the
 * realtime database and launches the challenge, practice, withdraw, help and winner screens.
 * Several bottom-bar and card taps first try the AppLovin MAX interstitial and record the
 * requested action in `type`, and the ad's hidden callback then runs that action. Daily and
 * one-minute challenge limits combine SharedPreferences flags stamped with today's date and
 * per-user counters in the database: onCreate resets a counter to "0" once its saved day is no
 * longer today, and starting a challenge sets it to 1 and deducts 200 coins. Database listeners
 * are attached in onCreate and onResume and removed in onDestroy and onPause.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.firebase.client.Firebase;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.solrimex.onlineearning.playquizgame.win.AppController;
import com.solrimex.onlineearning.playquizgame.win.Helper.HelperActivity;
import com.solrimex.onlineearning.playquizgame.win.JavaClasses.ForceUpdateChecker;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.Question;
import com.solrimex.onlineearning.playquizgame.win.R;
import com.solrimex.onlineearning.playquizgame.win.SoundPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the navigation drawer's item listener and as the force-update checker's callback, so
 * it receives both drawer clicks and onUpdateNeeded. The remaining UI wiring happens inside
 * onCreate.
 */
@Keep
@IgnoreExtraProperties
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener , ForceUpdateChecker.OnUpdateNeededListener {

    private NavigationView navigationView;
    private DrawerLayout drawer;
    private AlertDialog alertDialog;
    private  AlertDialog alertDialog_notime;
    private  AlertDialog alertDialog_daily;
    private Dialog exitDialog;
    private AlertDialog alertDialog_cash_withdraw,practicdilog;
    BottomNavigationView bottomNavigationView;
    /**
     * `coins` and the two play counters mirror database values delivered by the listeners. A
     * counter equal to 1 means that challenge was already played today, and 0 or unset means it
     * may be played. `daily_count` is only set locally when a daily challenge starts, then written
     * to the database.
     */
    private int coins, count, daily_count,OneMinuteCount;
    private Calendar calendar;
    /**
     * Read from SharedPreferences in onCreate and used only there to decide whether the day has
     * rolled over.
     */
    private Boolean dailyStatus,onemntStatus;
    /**
     * Cash balance parsed from the database's amount string; PayoutMethod compares it against 100
     * to choose the withdraw or insufficient-cash dialog.
     */
    private float amount;
    /**
     * The date strings are in "MM/dd/yyyy" form and are compared only for equality, so two
     * different days never compare as equal and no ordering is implied.
     */
    private String savedaily, todaydate,saveonemnt,ImageUrl;
    /**
     * Built in onCreate and started on every custom dialog view, so the dialog methods rely on
     * onCreate having run first.
     */
    private  ScaleAnimation fade_in;
    MaterialButton ExtYes, ExtNo;
    private TextView DrawerIconBtn,User_Name,ProfilUserName,coins_textView,amount_textView,headingTV;

    private ProgressBar pb;

    /**
     * Name of the private SharedPreferences file holding the challenge flags and their saved days.
     */
    private String MyPre="MyPreferences";
    /**
     * Pair of listeners attached in onResume and detached in onPause; kept apart from the onCreate
     * listeners so each lifecycle pair removes only what it added.
     */
    private ValueEventListener valueEventListener,valueEventListener1;
    /**
     * Listeners attached once in onCreate and removed in onDestroy by rebuilding the same database
     * paths.
     */
    private ValueEventListener userListener,dailyCountListener,oneMinuteCountListener;
    /**
     * Both references are reassigned by several methods, so their target depends on what ran last;
     * onPause relies on them still pointing at the paths onResume used.
     */
    private DatabaseReference reference, reference1;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private CircleImageView ProfileCIV,ProfilePicturemain;

    private String userID;
    private Button Star1, Star2,Star3,Star4,Star5;
    private boolean st1, st2,st3;

    private AdView adView;
    private AdListener adListener;
    private MaxInterstitialAd aplointerstitialAd;
    /**
     * Count of consecutive MAX interstitial load failures; it sets the retry delay and goes back
     * to 0 on a successful load.
     */
    private int retryAttempt;

    private  MaxAd nativeAd1;
    private MaxNativeAdLoader nativeAdLoader;

    private InterstitialAd mInterstitialAd;

    private NativeBannerAd nativeBannerAd;
    private ScrollView scrollView;
    /**
     * Action requested while a MAX interstitial was shown, run by onAdHidden once the ad closes.
     * The starting empty string matches none of the branches there, so nothing runs for it.
     */
    private String type="";

    // Color drawable for the Medium Native ad template
    final ColorDrawable colorDrawable = new ColorDrawable(0xFFFF6666);
    /**
     * Builds the exit confirmation dialog once. onBackPressed shows it, so this must run during
     * onCreate before any back press. "Yes" dismisses the dialog and finishes the activity; "No"
     * only dismisses it.
     */
    private void AppExitDialogue() {
        exitDialog = new Dialog(this, R.style.CustomAlertDialog);
        exitDialog.setContentView(R.layout.exit_dialog);
        headingTV = exitDialog.findViewById(R.id.headingtv);
        ExtYes = exitDialog.findViewById(R.id.extYes);
        ExtNo = exitDialog.findViewById(R.id.extNo);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_practice));
        ExtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before finish so the dialog window is closed while the activity still
                // exists.
                exitDialog.dismiss();
                finish();
            }
        });
        ExtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });


    }

    private void ClosingApp() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        long delay = 2000;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
            }
        }, delay);
    }


    /**
     * Chooses one of three dialogs. With fewer than 200 coins (`coins > 199` fails, for example at
     * 199), the insufficient-coins dialog is shown and the method returns. If `count` is 1 the
     * challenge was already played today and the play-once dialog is shown. Otherwise the start
     * dialog is built and shown at the end. The coin check comes first, so a user who lacks coins
     * sees that message even after playing.
     */
    private void DailyChallenge() {
        if (coins > 199) {
            if(count==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                View dialogView = getLayoutInflater().inflate(R.layout.daily_play_once_dialog, null);
                TextView button = dialogView.findViewById(R.id.yeah_got_it);
                builder.setView(dialogView);
                alertDialog_notime= builder.create();
                // A transparent window background lets the inflated layout's own shape and colors
                // show instead of the default dialog frame.
                alertDialog_notime.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
                alertDialog_notime.show();
                dialogView.startAnimation(fade_in);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (alertDialog_notime != null && alertDialog_notime.isShowing()) {
                            alertDialog_notime.dismiss();
                        }

                    }
                });
                // Returning here keeps the final alertDialog_daily.show() from running, since the
                // start dialog was not built on this path.
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_startquiz, null);
            TextView button = dialogView.findViewById(R.id.strt_daily_dialog);
            builder.setView(dialogView);
            alertDialog_daily= builder.create();
            alertDialog_daily.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
           // Only the two buttons can close the start dialog, so a stray touch cannot skip the
           // choice.
           alertDialog_daily.setCanceledOnTouchOutside(false);
            dialogView.startAnimation(fade_in);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before the database write below so the stored counter becomes "1", which
                    // the count listener later reads as played-today.
                    daily_count = 1;
                    startActivity(new Intent(MainActivity.this, DailyChallengeActivity.class));
                    overridePendingTransition(0,R.anim.center_to_right);
                    if (alertDialog_daily != null && alertDialog_daily.isShowing()) {
                        alertDialog_daily.dismiss();
                    }
                    // Stamps today's date next to the played flag so the next onCreate on a
                    // different day resets the database counter.
                    DailyStatus();
                    Firebase firebase = new Firebase(getString(R.string.firebase_link));
                    firebase.child("DailyToday").child(userID).child("count").setValue(String.valueOf(daily_count));
                    // Deducts the fee from the locally cached balance and writes the result as a
                    // string; with coins at 350 the stored value becomes "150". The local `coins`
                    // is updated only when the balance listener fires again.
                    firebase.child("UsersCoins").child(userID).child("coins").setValue(String.valueOf(coins - 200));
                }
            });

            TextView nodaily_button = dialogView.findViewById(R.id.not_daily_btn);
            nodaily_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog_daily != null && alertDialog_daily.isShowing()) {
                        alertDialog_daily.dismiss();
                    }

                }
            });
        }

        else  {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_insufficent_coins, null);
            TextView button = dialogView.findViewById(R.id.gotit_text);
            builder.setView(dialogView);
            alertDialog= builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
           alertDialog.setCanceledOnTouchOutside(false);
            dialogView.startAnimation(fade_in);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }

                }
            });
            // The insufficient-coins dialog is shown here and the method returns, because the
            // shared show() at the end belongs to the start dialog only.
            alertDialog.show();
            return;
        }
        // Reached only from the start branch, after its buttons are wired.
        alertDialog_daily.show();
    }


    /**
     * Records in preferences that the daily challenge was played and on which day; apply() writes
     * asynchronously, which is enough because the values are read back only on the next onCreate.
     */
    private void DailyStatus() {
        editor.putBoolean("DailyStatus", true);
        editor.putString("savedaily",todaydate);
        editor.apply();
    }

    /**
     * Same bookkeeping as DailyStatus for the one-minute challenge, under its own keys so the two
     * day rollovers are tracked separately.
     */
    private void OneMinuteStatus() {
        editor.putBoolean("OneMinuteStatus", true);
        editor.putString("saveoneminute",todaydate);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; the exit dialog appears only once the drawer
        // is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            exitDialog.show();
        }
    }

    /**
     * Wires the whole screen in order. It loads ads, reads the user id and today's date, resets
     * stale challenge counters, starts the update check, builds the dialog animation, finds the
     * views, attaches database listeners and binds the click handlers. The reset steps must run
     * before the listeners are attached, because both reassign `reference`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loads an AdMob native ad and, when it arrives, styles the `my_template` view with the
        // fixed background color and binds the ad into it.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admobnative));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        });

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Preloads the AdMob interstitial. `mInterstitialAd` stays null until a load succeeds and
        // is reset to null on failure, which is why each show site checks it first.
        InterstitialAd.load(
                this,
                getResources().getString(R.string.admobintersitial),
                adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(AppController.TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                       Log.i(AppController.TAG, "onAdLoaded");

                    }
                });


        // Selects MAX mediation and starts the AppLovin SDK; the completion callback is empty, so
        // nothing below waits for initialization.
        AppLovinSdk.getInstance(this.getApplicationContext()).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this.getApplicationContext(), new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );


        // The MAX interstitial drives two things: retrying failed loads with growing delays, and
        // running the pending `type` action after the ad is closed.
        aplointerstitialAd = new MaxInterstitialAd(getResources().getString(R.string.apploinintersitial), this);
        aplointerstitialAd.setListener(new MaxAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

                // Reset retry attempt
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                // Interstitial ad failed to load
                // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)

                retryAttempt++;
                // The delay doubles per failure and is capped at 2^6 seconds: attempt 1 waits 2 s,
                // attempt 3 waits 8 s, attempt 6 and later wait 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The retry reuses the same ad object, so its listener and the pending
                        // `type` stay in place.
                        aplointerstitialAd.loadAd();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                // Interstitial ad is hidden. Pre-load the next ad
                aplointerstitialAd.loadAd();
                // After the ad closes, the action the user tapped before it was shown runs here.
                // Each check is independent, and `type` holds one value at a time, so at most one
                // branch matches.
                if(type.equals("invite"))
                    InvitationLink();
                if(type.equals("log")) {
                    startActivity(new Intent(MainActivity.this, WinnerActivity.class));
                    overridePendingTransition(0,R.anim.center_to_right);
                }
                if(type.equals("help")){
                    Intent intent=new Intent(MainActivity.this, HelperActivity.class);
                    startActivity(intent);
                    // The help path finishes this activity, matching the direct path in the bottom
                    // bar.
                    finish();
                }

                if(type.equals("withdraw")){
                    PayoutMethod();
                }
                if(type.equals("daily")){
                    DailyChallenge();
                }
                if(type.equals("prctc")){
                    PrctcQuizDialog();
                }
                if(type.equals("OneMinuteChallenge"))
                    OneMinuteChallenge();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

                // Interstitial ad failed to display. We recommend loading the next ad
                aplointerstitialAd.loadAd();
            }
        });

        // Load the first ad
 aplointerstitialAd.loadAd();



        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setColorFilter(Color.WHITE);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Every database path below is keyed by this id, so the screen assumes a signed-in user.
        userID = FirebaseAuth.getInstance().getUid();
        calendar = Calendar.getInstance();

        bottomNavigationView=findViewById(R.id.bottomNavigationView);
        // Clearing the backgrounds and the icon tint lets the bottom bar show its menu icons in
        // their own colors.
        bottomNavigationView.setBackground(null);
        bottomNavigationView.setItemBackground(null);
        bottomNavigationView.setItemIconTintList(null);


        // Today's date formatted as "MM/dd/yyyy", stored in `todaydate` and used both to stamp and
        // to compare the saved challenge days.
        String currentDate = new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
        todaydate=currentDate;

        sharedPreferences = getSharedPreferences(MyPre, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        dailyStatus = sharedPreferences.getBoolean("DailyStatus", false);
        savedaily=sharedPreferences.getString("savedaily","");

        onemntStatus=sharedPreferences.getBoolean("OneMinuteStatus",false);
        saveonemnt=sharedPreferences.getString("saveoneminute","");



        // Reset the played counters once the saved day is no longer today
        if (dailyStatus == true){
            // Runs only when the daily flag is set and its saved day differs from today. Having
            // played on an earlier day, the user's database counter is written back to "0", the
            // flag is cleared and the saved day moves to today, so the count listener later reads
            // 0 and DailyChallenge allows play again.
            if(!savedaily.equals(todaydate)){
                Dailyplayedvalue();
                editor.putBoolean("DailyStatus", false);
                editor.putString("savedaily",todaydate);
                editor.apply();

            }
        }

        // Same rollover for the one-minute challenge, resetting its OneMinuteCount to "0".
        if (onemntStatus == true){
            if(!saveonemnt.equals(todaydate)){
                OneminutePlayedvalue();
                editor.putBoolean("OneMinuteStatus", false);
                editor.putString("saveoneminute",todaydate);
                editor.apply();

            }
        }
        Log.d("TAG", "CallChecking: "+todaydate);
        // If the checker decides an update is needed it calls onUpdateNeeded on this activity.
        ForceUpdateChecker.with(this).setOnUpdateNeededListener(this).buildAndCheck();


        // Scales a view from 0 to full size around its center over 600 ms; fill-after keeps the
        // final full size once the animation ends.
        fade_in = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fade_in.setDuration(600);
        fade_in.setFillAfter(true);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);

        coins_textView = findViewById(R.id.coins_text);
        amount_textView = findViewById(R.id.amount_text);

        drawer = findViewById(R.id.drawer_layout);
        // Locking closed stops swipe gestures from opening the drawer; it opens only through
        // openDrawer from the bottom bar's drawer button.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        ProfileCIV = headerView.findViewById(R.id.ProfileCircularImageViewDH);
        ProfilePicturemain = findViewById(R.id.profilePicture);
        User_Name = findViewById(R.id.UserNameMain);
        ProfilUserName=headerView.findViewById(R.id.DrawerHeaderUserName);


        // The rewarded card opens RewardedActivity directly, without the interstitial gate.
        RelativeLayout rewaded_ads_layout=findViewById(R.id.adsPlayBtn);
        rewaded_ads_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(getApplicationContext());
                startActivity(new Intent(MainActivity.this,RewardedActivity.class));
                overridePendingTransition(0,R.anim.center_to_right);
            }
        });


        pb=findViewById(R.id.progressBar);
        // Banner ad

        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // The banner listener only logs load errors; success, clicks and impressions need no
        // handling here.
        adListener = new AdListener()
        {
            @Override
            public void onError(final Ad ad, final AdError adError)
            {
                Log.e( "Main banner", "onError: "+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(final Ad ad) {

            }

            @Override
            public void onAdClicked(final Ad ad) {

            }

            @Override
            public void onLoggingImpression(final Ad ad) {

            }
        };

       adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        // DailyChallenge runs first and shows its dialog, then the AdMob interstitial is shown
        // over it if one is loaded. The content callback is attached only after show() and only
        // logs events.
        RelativeLayout dailychallengeBtn = findViewById(R.id.daily_challange_strt_btn);
        dailychallengeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(getApplicationContext());

                DailyChallenge();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }
                if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(AppController.TAG, "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                       Log.d(AppController.TAG, "Ad dismissed fullscreen content.");
                    }


                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(AppController.TAG, "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(AppController.TAG, "Ad showed fullscreen content.");
                    }
                });
                }

            }
        });

        // Same pattern as the daily card: the challenge dialog first, then the AdMob interstitial
        // if loaded.
        RelativeLayout oneMinuteChallengeBtn = findViewById(R.id.OneMntChallenge);
        oneMinuteChallengeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.play(getApplicationContext());

                OneMinuteChallenge();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }
            }
        });

        // Live listener on the user's coins node. It maps the snapshot to Question to read amount
        // and coins as strings and parses them. Empty strings are skipped, so the previous values
        // and labels are kept. A null mapping or an unparsable number lands in the catch block and
        // leaves the fields unchanged. It also refreshes the user name and profile picture.
        reference1 = FirebaseDatabase.getInstance().getReference("UsersCoins").child(userID);
        userListener = reference1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    if (!TextUtils.isEmpty(question.getAmount())) {
                        amount = Float.parseFloat(question.getAmount());
                        amount_textView.setText(question.getAmount());
                    }
                    if (!TextUtils.isEmpty(question.getCoins())) {
                        coins = Integer.parseInt(question.getCoins());
                        coins_textView.setText(question.getCoins());
                    }

                    String  username =dataSnapshot.child("userName").getValue(String.class);
                      ImageUrl=dataSnapshot.child("imageUrl").getValue(String.class);
                    User_Name.setText(username);

                    // A missing image URL, or the literal text "null" stored in the database,
                    // falls back to the bundled placeholder picture.
                    if(ImageUrl != null&&!ImageUrl.equals("null")){
                        Log.d("TAG", "onDataChange: "+ImageUrl);
                         Glide.with(MainActivity.this).load( ImageUrl).into(ProfilePicturemain);

                    }else {
                          Glide.with(MainActivity.this).load( R.drawable.person_in_round).into(ProfilePicturemain);

                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }




        });

        // Tracks the daily play counter. Because this listener is attached after the rollover
        // reset above, it sees the reset value.
        reference = FirebaseDatabase.getInstance().getReference().child("DailyToday").child(userID);
        dailyCountListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    if(!TextUtils.isEmpty(question.getCount()))
                        count=Integer.parseInt(question.getCount());


                }
                catch (Exception e) {

                }
            }

        });

        // `reference` is reassigned here, so from now on it points at the one-minute node, not the
        // daily one.
        reference = FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallenge").child(userID);
        oneMinuteCountListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // A missing value gives parseInt(null), which throws NumberFormatException;
                    // the catch keeps OneMinuteCount at its previous value, which is 0 before any
                    // data arrives.
                    OneMinuteCount=Integer.parseInt(dataSnapshot.child("OneMinuteCount").getValue(String.class));
                }
                catch (Exception e) {

                }
            }

        });

        RelativeLayout PractQuizStart = findViewById(R.id.stat_quiz);
        PractQuizStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundPlayer.play(getApplicationContext());
                // With a MAX ad ready, the dialog is deferred: `type` marks it for onAdHidden to
                // open after the ad closes. Otherwise the dialog opens at once.
                if (aplointerstitialAd.isReady())
                {
                    aplointerstitialAd.showAd();
                    type="prctc";
                }
                else
                {
                    PrctcQuizDialog();
                }
            }
        });
        LinearLayout editProfile =findViewById(R.id.constraintLayoutEditPro);
       editProfile.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               try {
                   startActivity(new Intent(MainActivity.this, UserProfileActivity.class));
                   overridePendingTransition(0,R.anim.center_to_right);
               }
               catch (Exception e){
                   e.printStackTrace();
               }

           }
       });


        // Built here so onBackPressed always has a dialog to show.
        AppExitDialogue();






        // Each case returns false, so the bottom bar never marks an item as selected and the same
        // item can be tapped again.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){

                    case R.id.NavigationDrawarBtn:{
                        SoundPlayer.play(getApplicationContext());
                        // Refreshes the name and picture from the database once before the drawer
                        // opens.
                        UserNameImage();
                        if (!drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.openDrawer(GravityCompat.START);


                        } else {
                            drawer.closeDrawer(GravityCompat.END);
                        }
                        return false;

                    }

                    // Withdraw follows the same gate: with a ready MAX ad, PayoutMethod waits for
                    // the ad to close; otherwise it runs now.
                    case R.id.widraw:{
                        SoundPlayer.play(getApplicationContext());
                        if (aplointerstitialAd.isReady())
                        {
                            aplointerstitialAd.showAd();
                            type="withdraw";
                        }
                        else {
                            PayoutMethod();
                        }
                        return false;

                    }
                    case R.id.placeholder:{
                        SoundPlayer.play(getApplicationContext());
                        return false;

                    }

                    // Both paths open HelperActivity and finish this activity, so returning from
                    // help does not come back to this instance.
                    case R.id.help_btn:{
                        SoundPlayer.play(getApplicationContext());
                        if (aplointerstitialAd.isReady()) {
                            aplointerstitialAd.showAd();
                            type="help";
                        }
                        else {
                            Intent intent=new Intent(MainActivity.this, HelperActivity.class);
                            startActivity(intent);
                            finish();
                        }


                        return false;

                    }

                    // The activity log opens WinnerActivity, either after the MAX ad closes or
                    // immediately.
                    case R.id.activityLog:{
                        SoundPlayer.play(getApplicationContext());
                        if (aplointerstitialAd.isReady())
                        {
                           aplointerstitialAd.showAd();
                            type="log";
                        }
                        else {
                            startActivity(new Intent(MainActivity.this, WinnerActivity.class));
                            overridePendingTransition(0,R.anim.center_to_right);
                        }
                        return false;

                    }
                    default:
                        return false;
                }
            }

        });



    }


    /**
     * Releases the ad views, dismisses any dialog still showing so no window outlives the
     * activity, detaches the three onCreate listeners and clears Glide's pending loads.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        if(aplointerstitialAd!=null){
            aplointerstitialAd.destroy();
        }
        if (alertDialog_cash_withdraw != null && alertDialog_cash_withdraw.isShowing()) {
            alertDialog_cash_withdraw.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (alertDialog_notime != null && alertDialog_notime.isShowing()) {
            alertDialog_notime.dismiss();
        }
        if (alertDialog_daily != null && alertDialog_daily.isShowing()) {
            alertDialog_daily.dismiss();
        }
        if (practicdilog != null && practicdilog.isShowing()) {
            practicdilog.dismiss();
        }
        // Each removal builds a reference to the same path the listener was added on in onCreate,
        // since `reference` and `reference1` may point elsewhere by now.
        FirebaseDatabase.getInstance().getReference("UsersCoins").child(userID).removeEventListener(userListener);
        FirebaseDatabase.getInstance().getReference().child("DailyToday").child(userID).removeEventListener(dailyCountListener);
        FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallenge").child(userID).removeEventListener(oneMinuteCountListener);

        try {

            Glide.with(this).clear(ProfileCIV);
            Glide.with(this).clear(ProfilePicturemain);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }



    /**
     * Handles drawer menu items. Every branch falls through to closing the drawer, and returning
     * true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.HowToPlay) {
            HelperDialog();

        } else if (id == R.id.WithDraw) {
            // The WithDraw drawer item opens SettingActivity.
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        }

        else if (id == R.id.ContactUs) {
            sendEmail();
        }
        else if (id == R.id.RatUs) {
            // The catch covers devices with no app able to open the store page.
            try{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ this.getPackageName())));
            }catch(Exception e){
            e.printStackTrace();
        }
        }
        else if (id == R.id.ShareInvite) {
            InvitationLink();
        }

        else if (id == R.id.PrivacyPlicy) {
            try{
                Uri uri = Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit#");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }catch(Exception e){

            }

        }
        else if (id == R.id.OtherApps) {
            try{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer&hl=en&gl=US")));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        else if (id == R.id.LogOut) {
            logOutFunction();
        }

        // Closes the drawer after any item, including those that start another activity.
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Shows the progress bar for 2 seconds, then signs out, opens LoginActivity and finishes this
     * screen so back does not return to it.
     */
    void logOutFunction() {
        try {
            pb.setVisibility(View.VISIBLE);

            long delay = 2000;

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pb.setVisibility(View.GONE);
                    FirebaseAuth.getInstance().signOut();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                }
            }, delay);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Detaches the listeners added in onResume. This works because `reference1` and `reference`
     * still point at the coins and one-minute paths; UserNameImage reassigns `reference1` to the
     * same coins path, so removal still matches.
     */
    @Override
    protected void onPause() {
        super.onPause();
        reference1.removeEventListener(valueEventListener);
        reference.removeEventListener(valueEventListener1);
    }

    /**
     * Reattaches a coins listener that only updates the balances, plus a one-minute counter
     * listener, then loads a fresh AdMob interstitial so a new one is ready whenever the screen
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reference1 = FirebaseDatabase.getInstance().getReference("UsersCoins").child(userID);

        valueEventListener = reference1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    if (!TextUtils.isEmpty(question.getAmount())) {
                        amount = Float.parseFloat(question.getAmount());
                        amount_textView.setText(question.getAmount());
                    }
                    if (!TextUtils.isEmpty(question.getCoins())) {
                        coins = Integer.parseInt(question.getCoins());
                        coins_textView.setText(question.getCoins());
                    }



                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

        reference = FirebaseDatabase.getInstance().getReference().child("DailyToday").child(userID);
        valueEventListener1 = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    if(!TextUtils.isEmpty(question.getCount()))
                        count=Integer.parseInt(question.getCount());


                }
                catch (Exception e) {

                }
            }
        };

        // `valueEventListener1` ends up holding the one-minute listener that is actually attached,
        // which is the one onPause removes.
        reference = FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallenge").child(userID);
        valueEventListener1 = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    OneMinuteCount=Integer.parseInt(dataSnapshot.child("OneMinuteCount").getValue(String.class));
                }
                catch (Exception e) {

                }
            }

        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getResources().getString(R.string.admobintersitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(AppController.TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(AppController.TAG, "onAdLoaded");

                    }
                });
    }

    /**
     * Shows an update prompt with HTML-colored text. "Update" opens the given URL through
     * redirectStore and "No, thanks" just dismisses the prompt, so the user can keep using the
     * current version.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {

        new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setTitle(Html.fromHtml("<font color='#13a77e'>New version is available</font>"))
                .setMessage(Html.fromHtml("<font color='#FFFFFF'>Update app to new version</font>"))
                .setPositiveButton(Html.fromHtml("<font color='#13a77e'>Update</font>"),

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                redirectStore(updateUrl);
                            }
                        }).setNegativeButton(Html.fromHtml("<font color='#13a77e'>No, thanks</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }


    /**
     * Opens the update URL in whatever app handles it; the new-task flag starts it as a separate
     * task.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Confirms before opening the practice topics. Unlike the challenges, it checks no coins and
     * writes nothing to the database. The dialog keeps default cancel behavior, so a touch outside
     * also closes it.
     */
    private void PrctcQuizDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_strt_prctice, null);
        TextView button = dialogView.findViewById(R.id.strt_prctc_dialog);
        builder.setView(dialogView);
        practicdilog= builder.create();
        practicdilog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
        dialogView.startAnimation(fade_in);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(MainActivity.this, TopicBookActivity.class);
                startActivity(intent);
                overridePendingTransition(0,R.anim.center_to_right);
                if (practicdilog != null && practicdilog.isShowing()) {
                    practicdilog.dismiss();
                }

            }
        });

        TextView Nobutton = dialogView.findViewById(R.id.not_prctc_btn);
        Nobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (practicdilog != null && practicdilog.isShowing()) {
                    practicdilog.dismiss();
                }

            }
        });
       // Shown only after both buttons are wired.
       practicdilog.show();
    }

    /**
     * Resets the daily counter node to "0". It reassigns `reference`, which is safe only because
     * onCreate calls it before later setting `reference` for its listeners.
     */
    private void Dailyplayedvalue(){
         reference = FirebaseDatabase.getInstance().getReference().child("DailyToday").child(userID).child("count");
        reference.setValue("0");
    }

    /**
     * Resets the one-minute counter node to "0", with the same `reference` ordering requirement as
     * Dailyplayedvalue.
     */
    private void OneminutePlayedvalue(){
        reference = FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallenge").child(userID).child("OneMinuteCount");
        reference.setValue("0");
    }
    /**
     * Prepares a plain-text email to the support address with a fixed subject and body and opens
     * the system chooser. If no app can take the intent, a toast reports it.
     */
    protected void sendEmail() {
        Log.i("Send email", "");

        String[] TO = {"support@mail.example"};
        String[] CC = {""};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the help layout in a cancelable dialog. The local `alertDialog` hides the field of the
     * same name, so this dialog is held nowhere else.
     */
    private void HelperDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_help, null);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView);
        dialogView.startAnimation(fade_in);
        alertDialog.show();
    }

    /**
     * Mirrors DailyChallenge for the one-minute challenge: the coin check first, then
     * OneMinuteCount 1 for already played, otherwise a start dialog with its own texts. Confirming
     * starts OneMinuteActivity, stamps OneMinuteStatus, writes "1" to the counter and deducts 200
     * coins; with 220 coins the stored balance becomes "20".
     */
    private void OneMinuteChallenge() {
        if (coins > 199) {
            if(OneMinuteCount==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                View dialogView = getLayoutInflater().inflate(R.layout.daily_play_once_dialog, null);
                TextView button = dialogView.findViewById(R.id.yeah_got_it);
                TextView HeadingText=dialogView.findViewById(R.id.DailyPlayedDialog);
                // The shared play-once layout is reused, with its heading replaced for this
                // challenge.
                HeadingText.setText("You have already played daily one minute challenge for today, Next challenge will be stated at 08:00 Pm onward");
                builder.setView(dialogView);
                alertDialog_notime= builder.create();
                alertDialog_notime.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
                alertDialog_notime.show();
                dialogView.startAnimation(fade_in);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (alertDialog_notime != null && alertDialog_notime.isShowing()) {
                            alertDialog_notime.dismiss();
                        }

                    }
                });
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_startquiz, null);
            TextView button = dialogView.findViewById(R.id.strt_daily_dialog);
            builder.setView(dialogView);
            TextView headTv = dialogView.findViewById(R.id.GodailyDialog);
            // The shared start layout's heading is replaced with the one-minute rules text.
            headTv.setText("Best of Luck!, You are going to play one minute challenge, Correctly answers 20 questions in one minute to win 2$, its all upto you, Play carefully and win grand prize");
            alertDialog_daily= builder.create();
            alertDialog_daily.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
            alertDialog_daily.setCanceledOnTouchOutside(false);
            dialogView.startAnimation(fade_in);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before the write below so the database counter becomes "1" and the next
                    // tap today sees the played state.
                    OneMinuteCount = 1;
                    startActivity(new Intent(MainActivity.this, OneMinuteActivity.class));
                    overridePendingTransition(0,R.anim.center_to_right);
                    if (alertDialog_daily != null && alertDialog_daily.isShowing()) {
                        alertDialog_daily.dismiss();
                    }
                    OneMinuteStatus();

                    new Firebase(getString(R.string.firebase_link));
                    FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallenge").child(userID).child("OneMinuteCount")
                            .setValue(String.valueOf(OneMinuteCount));
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID).child("coins");
                    // The deduction uses the cached `coins`, the same way as in DailyChallenge.
                    reference.setValue(String.valueOf(coins - 200));
                }

            });



            TextView nodaily_button = dialogView.findViewById(R.id.not_daily_btn);
            nodaily_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog_daily != null && alertDialog_daily.isShowing()) {
                        alertDialog_daily.dismiss();
                    }

                }
            });
        }

        else  {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_insufficent_coins, null);
            TextView button = dialogView.findViewById(R.id.gotit_text);
            TextView headTv = dialogView.findViewById(R.id.challengeDescription);
            // The insufficient-coins layout's description is replaced for this challenge; the
            // daily path keeps the layout's default text.
            headTv.setText("You Need 200 Coins To Avail One Minute Challenge");

            builder.setView(dialogView);
            alertDialog= builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
            alertDialog.setCanceledOnTouchOutside(false);
            dialogView.startAnimation(fade_in);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }

                }
            });
            alertDialog.show();
            return;
        }
        // Reached only when the start dialog was built; the other two paths return earlier.
        alertDialog_daily.show();
    }

    /**
     * Asks the user to confirm the invite; "Invite" starts link creation, and either button closes
     * the prompt.
     */
    private void InvitationLink() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(Html.fromHtml("<font color='#7315A1'>Invite Your friends and get 20 coins</font>"))


                .setPositiveButton(Html.fromHtml("<font color='#7315A1'>Invite</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        createLink();
                        dialog.dismiss();
                    }

                }).setNegativeButton(Html.fromHtml("<font color='#7315A1'>Not Now</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }

                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * The referral link shared with friends comes from createreferlink, called here with the
     * signed-in user's id.
     */
    private void createLink() {
        Uri myappurl = Uri.parse("https://play.google.com/store/apps/details?id="+ this.getPackageName());
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(myappurl).setDomainUriPrefix("app-links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.ios").build())
                .buildDynamicLink();

        dynamicLink.getUri();

        createreferlink(userID);
    }


    /**
     * Builds a long dynamic link by hand and shortens it asynchronously. The long link embeds the
     * store page for this package followed by the referral marker and user id; for id "abc" that
     * segment reads "myref.userid+abc-". The apn parameter names this package, and st and ad
     * supply the social preview title and description. On success the short link is shared as
     * plain text; on failure a toast is shown.
     */
    private void createreferlink(String userid) {
        String appcode="myref.";
        String referlink1="https://app-links.example/?link=https://play.google.com/store/apps/details?id="+getPackageName()+"/"+appcode+"userid+"+userid+"-&apn="+getPackageName()+"&st=Win 100$ every month&ad=Reward coins 20";

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(referlink1))

                .buildShortDynamicLink()
                .addOnCompleteListener(this,
                        new OnCompleteListener<ShortDynamicLink>() {

                            @Override
                            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                if(task.isSuccessful()){
                                    Uri shortuirl =task.getResult().getShortLink();
                                    Uri flowchartlink=task.getResult().getPreviewLink();
                                    Intent sharingintent =new Intent();
                                    sharingintent.setAction(Intent.ACTION_SEND);
                                    sharingintent.putExtra(Intent.EXTRA_TEXT,shortuirl.toString());
                                    sharingintent.setType("text/plain");
                                    // Sends the share intent straight to startActivity, so the
                                    // system's own picker chooses the target app.
                                    startActivity(sharingintent);

                                }
                                else {
                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


}

    /**
     * Picks the withdraw dialog when the cash balance is at least 100, and the insufficient-cash
     * dialog otherwise; 99.5 gives the insufficient dialog and 100.0 the withdraw dialog. Both
     * branches assign `dialogView` and `alertDialog_cash_withdraw`, which lets the shared tail
     * animate and show whichever was built.
     */
    private void PayoutMethod() {
        View dialogView;
        if (amount >= 100) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialogView = getLayoutInflater().inflate(R.layout.dilog_withdraw_cash, null);
            TextView cross_btn = dialogView.findViewById(R.id.not_now_btn);
            builder.setView(dialogView);
            alertDialog_cash_withdraw= builder.create();
            // Only the withdraw dialog blocks outside touches; the insufficient-cash dialog keeps
            // the default and can be tapped away.
            alertDialog_cash_withdraw.setCanceledOnTouchOutside(false);
            alertDialog_cash_withdraw.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
            cross_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog_cash_withdraw != null && alertDialog_cash_withdraw.isShowing()) {
                        alertDialog_cash_withdraw.dismiss();
                    }

                }
            });
            TextView iwant_btn = dialogView.findViewById(R.id.i_want_btn);
            iwant_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog_cash_withdraw != null && alertDialog_cash_withdraw.isShowing()) {
                        alertDialog_cash_withdraw.dismiss();
                    }
                    // The dialog is dismissed before PayoutMoneyActivity starts, so it is not left
                    // open behind the new screen.
                    startActivity(new Intent(MainActivity.this, PayoutMoneyActivity.class));
                    overridePendingTransition(0,R.anim.center_to_right);
                }
            });

        } else  {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            dialogView = getLayoutInflater().inflate(R.layout.dialog_insufficent_cash, null);
            TextView button = dialogView.findViewById(R.id.got_it_cash_insufficent);
            builder.setView(dialogView);
            alertDialog_cash_withdraw= builder.create();
            alertDialog_cash_withdraw.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MainActivity.this,android.R.color.transparent)));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog_cash_withdraw != null && alertDialog_cash_withdraw.isShowing()) {
                        alertDialog_cash_withdraw.dismiss();
                    }

                }
            });

        }
        // Shared by both branches, and valid only because each one assigned `dialogView` and the
        // dialog field above.
        dialogView.startAnimation(fade_in);
        alertDialog_cash_withdraw.show();



    }


    /**
     * Fetches the user node once and updates the name and profile picture. Unlike the onCreate
     * listener, it also treats an empty image URL as absent. It reassigns `reference1`, but to the
     * same coins path, so onPause still removes the right listener.
     */
    private void UserNameImage() {
        reference1= FirebaseDatabase.getInstance().getReference("UsersCoins").child(userID);
        reference1.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String  username =dataSnapshot.child("userName").getValue(String.class);
                ImageUrl=dataSnapshot.child("imageUrl").getValue(String.class);
                User_Name.setText(username);
                try {

                        // A null, "null" or empty URL all fall back to the bundled placeholder
                        // image.
                        if(ImageUrl != null&&!ImageUrl.equals("null")&&!ImageUrl.equals("")){
                            Log.d("TAG", "onDataChange: "+ImageUrl);
                            Glide.with(MainActivity.this).load(ImageUrl).into(ProfilePicturemain);

                        }else {
                            Glide.with(MainActivity.this).load( R.drawable.person_in_round).into(ProfilePicturemain);
                        }


                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        });
    }

    private void FbNativeAd(NativeAd unifiedNativeAd) {
    }


}

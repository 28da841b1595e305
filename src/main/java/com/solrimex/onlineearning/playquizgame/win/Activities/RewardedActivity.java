/*
 * Runs a daily ladder of seven rewarded-ad steps that credit the signed-in user's balance in
 * Firebase Realtime Database. onCreate finds the views and starts two live listeners that keep the
 * coins and amount fields in step with the user's node. It then lays out the board through
 * nextReward and loads one Facebook native ad and four AppLovin MAX rewarded ads. The current step
 * lives in the static vale and is stored as "value" in the "PREFT" preferences, next to a flag for
 * each day. A card's click handler acts only when vale equals its step, and each ad's completion
 * callback writes the new balance, advances the stored value and repaints the cards; rewardType
 * tells a shared ad which step it is paying.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.RewardedVideoAdListener;
import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.IgnoreExtraProperties;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.Question;
import com.solrimex.onlineearning.playquizgame.win.R;

import java.util.Calendar;

@IgnoreExtraProperties
@Keep

public class RewardedActivity extends AppCompatActivity {

    /**
     * Card backgrounds of the seven steps in ladder order: five, ten, fifteen, twenty, thirty,
     * fifty, then one_dollar. Their colour carries state: #C2C7C0 goes with a card marked
     * "Claimed", and #5DCE34 marks the card that can be claimed next.
     */
    private CardView five_back, ten_back, fifteen_back, twenty_back, thirty_back, fifity_back, one_dollar_back;
    /**
     * Clickable rows for the same seven steps. nextReward attaches their click listeners, and each
     * listener compares vale with its own step index, 0 for five_coins up to 6 for one_dollar.
     */
    private LinearLayout five_coins, ten_coins, fifteen_coins, twenty_coins, thirty_coins, fifty_coins, one_dollar;
    private ScaleAnimation fade_in;
    private FirebaseAuth mAuth;
    private DatabaseReference reference;
    /**
     * Kept so that onDestroy can detach both database listeners from reference.
     */
    private ValueEventListener coinsListener, amountListener;
    /**
     * Firebase Auth uid read in onCreate. Every database path here is built under
     * UsersCoins/<userID>, so it has to be set before getCoins, getAmount and any reward write
     * run.
     */
    public static String userID;
    /**
     * Last coins value parsed by the getCoins listener. Each coin reward writes coins plus that
     * step's credit, so a reward that completes before the first snapshot arrives is added to 0.
     */
    private int coins;
    /**
     * Last amount value parsed by the getAmount listener; addAmount adds 0.5 to it.
     */
    private float amount;
    /**
     * Incremented by each coin reward and set to 7 by the final step.
     */
    private int btnclick = 0;
    private RelativeLayout RewardMainlayout;
    private TextView fiveTxt, tenTxt, fifteenTxt, twentyTxt, thirtyTxt, fiftyTxt, oneDollerTxt;
    /**
     * Rewarded ads shared between steps: ad 1 serves steps 0 and 4, ad 2 serves steps 1 and 5, ad
     * 3 serves steps 2 and 6, and ad 4 serves step 3 only.
     */
    private MaxRewardedAd rewardedVideoAd1, rewardedVideoAd2, rewardedVideoAd3, rewardedVideoAd4;
    /**
     * Set to 15, 30, 50 or 1 by the clicks for steps 2, 4, 5 and 6 just before an ad is shown, so
     * the completion callback of a shared ad can pick its branch. The clicks for steps 0, 1 and 3
     * leave it unchanged.
     */
    private int rewardType;
    private AlertDialog alertDialog_fb;
    private RewardedVideoAdListener rewardListener1, rewardListener2, rewardListener3, rewardListener4;
    private int retryAttempt;
    /**
     * Assigned in nextReward. The ad completion callbacks write through it, so nextReward has to
     * run before any ad can finish.
     */
    private SharedPreferences preferences;
    /**
     * Index of the next claimable step, 0 to 7, reloaded from the stored "value" in nextReward. It
     * is static, so every instance of this screen shares it.
     */
    public static int vale;
    /**
     * Shown while a click waits 4 seconds for an ad that was not ready yet.
     */
    private ProgressBar progressBar;

    private NativeAd nativeAd;
    private boolean isAppInstalled;

    /**
     * Finishes through the default back handling, then plays center_to_right as the exit
     * animation, with no enter animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.center_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_box);

        RewardMainlayout = findViewById(R.id.rewarmainlayout);
        // Glide loads the background drawable asynchronously and applies it once ready. The SDK
        // check guards setBackground, which needs API 16. Any exception while setting it is
        // swallowed, so the layout keeps its own background.
        Glide.with(this)
                .load(R.drawable.ic_mainback)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            try {
                                RewardMainlayout.setBackground(resource);
                            } catch (Exception e) {

                            }
                        }
                    }
                });

        // Read before getCoins and getAmount, which build their paths from userID.
        mAuth = FirebaseAuth.getInstance();
        userID = mAuth.getUid();

        // Each row gets an entry animation; the rows alternate between left and right, and the
        // last one comes from the bottom.
        five_coins = findViewById(R.id.five_coins);
        five_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_center));

        ten_coins = findViewById(R.id.ten_coins);
        ten_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_center));

        fifteen_coins = findViewById(R.id.fifteen_coins);
        fifteen_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_center));

        twenty_coins = findViewById(R.id.twenty_coins);
        twenty_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_center));

        thirty_coins = findViewById(R.id.thirty_coins);
        thirty_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.left_to_center));

        fifty_coins = findViewById(R.id.fifty_coins);
        fifty_coins.setAnimation(AnimationUtils.loadAnimation(this, R.anim.right_to_center));

        one_dollar = findViewById(R.id.one_dollar);
        one_dollar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_center));

        five_back = findViewById(R.id.five_coins_back);
        ten_back = findViewById(R.id.ten_coins_back);
        fifteen_back = findViewById(R.id.fifteen_coins_back);
        twenty_back = findViewById(R.id.twenty_coins_back);
        thirty_back = findViewById(R.id.thirty_coins_back);
        fifity_back = findViewById(R.id.fifty_coins_back);
        one_dollar_back = findViewById(R.id.one_dollar_back);

        progressBar = findViewById(R.id.prgrsbr);

        fiveTxt = findViewById(R.id.five_text);
        tenTxt = findViewById(R.id.ten_text);
        fifteenTxt = findViewById(R.id.fifteen_text);
        twentyTxt = findViewById(R.id.tewnty_text);
        thirtyTxt = findViewById(R.id.thirty_text);
        fiftyTxt = findViewById(R.id.fifty_text);
        oneDollerTxt = findViewById(R.id.one_dollar_text);

        // Order matters here. The two listeners start filling coins and amount early. nextReward
        // paints every card and text view found above, and it also sets preferences, which the ad
        // callbacks need.
        getCoins();
        getAmount();
        nextReward();

        // Native ad whose placement id comes from a string resource.
        nativeAd = new NativeAd(this, getString(R.string.fb_native_reaward));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // When the native ad loads, it is rendered with the SDK's template and added to
            // fb_native_reward at full width and 800 pixels high. Load errors are ignored, so on
            // failure the container stays empty.
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Render the native ad into its container
                View adView = NativeAdView.render(RewardedActivity.this, nativeAd);
                NativeAdLayout nativeAdLayout = findViewById(R.id.fb_native_reward);
                nativeAdLayout.addView(adView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // Scale animation that grows a view from nothing to full size around its centre over 600
        // ms and keeps the final frame.
        fade_in = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fade_in.setDuration(600);
        fade_in.setFillAfter(true);

        // Pays step 0 (five card) and step 4 (thirty card). loadAd runs once right after the
        // listener is set, and again each time the ad is closed, so a new ad can load for the next
        // step that uses it.
        rewardedVideoAd1 = MaxRewardedAd.getInstance(getResources().getString(R.string.apploirewarded), this);
        rewardedVideoAd1.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Rewarded ad is ready to be shown. isReady() will now return 'true'
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Rewarded ad is displayed.
            }

            // Shows the toast for either step, then requests the next ad.
            @Override
            public void onAdHidden(MaxAd ad) {
                // Rewarded ad is hidden.
                Toast.makeText(RewardedActivity.this, "30X points added", Toast.LENGTH_SHORT).show();
                rewardedVideoAd1.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // Rewarded ad has been clicked.
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // Rewarded ad failed to load.
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                // Rewarded ad failed to display.
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                // Rewarded ad has started rewarded video play.
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward maxReward) {

            }

            // The credit is given when the video finishes playing; onUserRewarded is left empty.
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                // Legacy Firebase client path built from the database URL resource:
                // UsersCoins/<userID>/coins.
                Firebase myRef = new Firebase(getString(R.string.firebase_link)).child("UsersCoins")
                        .child(userID).child("coins");
                // Rewarded video finished playing for this ad.
                if (rewardType == 30) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 5);
                    editor.apply();

                    myRef.setValue(String.valueOf(coins + 30));
                    btnclick = btnclick + 1;
                    vale = vale + 1;

                    // vale ends at 5 whatever it held before, so the increment just above has no
                    // effect on it.
                    vale = 5;
                    thirty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifity_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                    thirtyTxt.setText("Claimed");
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 1);
                    editor.apply();

                    // The balance is written as a string, matching the string that getCoins parses
                    // back.
                    myRef.setValue(String.valueOf(coins + 30));
                    btnclick = btnclick + 1;
                    vale = vale + 1;
                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                    fiveTxt.setText("Claimed");
                }
            }


        });
        rewardedVideoAd1.loadAd();

        // Pays step 1 (ten card) and step 5 (fifty card).
        rewardedVideoAd2 = MaxRewardedAd.getInstance(getResources().getString(R.string.apploirewarded2), RewardedActivity.this);


        // Set rewarded ad listener
        rewardedVideoAd2.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            // Toast for either step, then a fresh load for the next show.
            @Override
            public void onAdHidden(MaxAd ad) {
                Toast.makeText(RewardedActivity.this, "50X points added", Toast.LENGTH_SHORT).show();
                rewardedVideoAd2.loadAd();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {

            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward maxReward) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                Firebase myRef = new Firebase(getString(R.string.firebase_link)).child("UsersCoins")
                        .child(userID).child("coins");

                // rewardType 50 means the fifty card started this ad (step 5). It stores value 6,
                // writes coins + 50 and highlights the one_dollar card.
                if (rewardType == 50) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 6);
                    editor.apply();

                    myRef.setValue(String.valueOf(coins + 50));
                    btnclick = btnclick + 1;
                    vale = vale + 1;

                    fifity_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    one_dollar_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                    fiftyTxt.setText("Claimed");
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 2);
                    editor.apply();

                    myRef.setValue(String.valueOf(coins + 50));
                    btnclick = btnclick + 1;
                    vale = vale + 1;

                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                    tenTxt.setText("Claimed");
                }

            }
        });
        rewardedVideoAd2.loadAd();


        // Pays step 2 (fifteen card, rewardType 15) and step 6 (one_dollar card, rewardType 1).
        rewardedVideoAd3 = MaxRewardedAd.getInstance(getResources().getString(R.string.apploirewarded3), RewardedActivity.this);


        // Set rewarded ad listener
        rewardedVideoAd3.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The toast text depends on rewardType: 1 gets the money message, and anything
                // else gets the coins message.
                Toast.makeText(RewardedActivity.this, (rewardType == 1) ? "Congratulation! You got 0.5$" : "15X coins added", Toast.LENGTH_SHORT).show();
                rewardedVideoAd3.loadAd();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {

            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward maxReward) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                // Final step: addAmount raises amount by 0.5 instead of adding coins. btnclick,
                // vale and the stored value all become 7, so a reopen on the same day falls into
                // nextReward's branch for vale above 3.
                if (rewardType == 1) {
                    addAmount();
                    btnclick = 7;
                    vale = 7;
                    one_dollar_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    oneDollerTxt.setText("Claimed");
                    // The fifteen card is greyed again here together with the one_dollar card.
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 7);
                    editor.apply();

                } else {
                    // Step 2: stores value 3, writes coins + 15 and highlights the twenty card.
                    // For example, coins 150 becomes "165".
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("value", 3);
                    editor.apply();

                    Firebase myRef = new Firebase(getString(R.string.firebase_link)).child("UsersCoins")
                            .child(userID).child("coins");
                    myRef.setValue(String.valueOf(coins + 15));
                    btnclick = btnclick + 1;
                    vale = vale + 1;

                    twenty_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteenTxt.setText("Claimed");
                }

            }


        });
        rewardedVideoAd3.loadAd();

        // Used only by step 3 (twenty card).
        rewardedVideoAd4 = MaxRewardedAd.getInstance(getResources().getString(R.string.apploirewarded4), RewardedActivity.this);


        // Set rewarded ad listener
        rewardedVideoAd4.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            // Unlike the other three listeners, this one does not call loadAd after the ad closes.
            @Override
            public void onAdHidden(MaxAd ad) {
                Toast.makeText(RewardedActivity.this, "20X added", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {

            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward maxReward) {

            }

            // Step 3, whatever rewardType holds: stores value 4, writes coins + 20 and moves the
            // highlight to the thirty card. For example, coins 165 becomes "185".
            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("value", 4);
                editor.apply();

                Firebase myRef = new Firebase(getString(R.string.firebase_link)).child("UsersCoins")
                        .child(userID).child("coins");

                myRef.setValue(String.valueOf(coins + 20));
                btnclick = btnclick + 1;
                vale = vale + 1;

                thirty_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                twentyTxt.setText("Claimed");
            }


        });
        rewardedVideoAd4.loadAd();

    }

    /**
     * Decides today's board state from the day flag and the stored value. If the board was already
     * opened today and vale is above 3, every card is shown as claimed and a dialog appears. If it
     * has not been opened today, the ladder resets to step 0. Otherwise the cards are repainted
     * from vale. The last two cases attach the seven click handlers.
     */
    private void nextReward() {

        Calendar calendar = Calendar.getInstance();
        // Day key made of the day of the year, "/", and the year, taken from the default Calendar,
        // so it changes once per calendar day in the device time zone.
        String currentDate = calendar.get(Calendar.DAY_OF_YEAR) + "/" + calendar.get(Calendar.YEAR);

        // Must be assigned here before any ad callback writes "value" through it.
        preferences = getSharedPreferences("PREFT", Context.MODE_PRIVATE);
        boolean isDate = preferences.getBoolean(currentDate, false);
        vale = preferences.getInt("value", 0);
        // vale above 3 means at least four steps are done today. For example, a stored value of 4
        // shows all seven cards as Claimed. This branch attaches no click listeners, so no card
        // responds until the day key changes.
        if (isDate && vale > 3) {

            five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            thirty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            fifity_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
            one_dollar_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));

            fiveTxt.setText("Claimed");
            tenTxt.setText("Claimed");
            fifteenTxt.setText("Claimed");
            twentyTxt.setText("Claimed");
            thirtyTxt.setText("Claimed");
            fiftyTxt.setText("Claimed");
            oneDollerTxt.setText("Claimed");

            // Informational dialog; its title, message and button are white through HTML font
            // tags, with the CustomAlertDialog style.
            new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .setTitle(Html.fromHtml("<font color='#FFFFFF'>Not Available</font>"))
                    .setMessage(Html.fromHtml("<font color='#FFFFFF'>Videos are not available now, Come again latter</font>"))
                    .setPositiveButton(Html.fromHtml("<font color='#FFFFFF'>Ok</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {


            // First open today: marks today's key true, resets the stored value to 0 and
            // highlights only the five card.
            if (!isDate) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(currentDate, true);
                editor.putInt("value", 0);
                editor.apply();

                vale = 0;
                five_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                // Step 0 is handled by FacebookInstallationChecking, which shows rewardedVideoAd1.
                five_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FacebookInstallationChecking();
                    }
                });
                // Step 1. It shows rewardedVideoAd2 if it is loaded. Otherwise it shows the
                // progress bar, checks once more after 4000 ms and hides the bar either way.
                // Because rewardType is not set here, ad 2's callback pays step 1 unless
                // rewardType still holds 50.
                ten_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 1) {
                            if (rewardedVideoAd2.isReady() || rewardedVideoAd2.isReady()) {
                                rewardedVideoAd2.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                // The no-argument Handler binds to the looper of the UI thread
                                // running onClick, so run() can safely change views.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd2.isReady()) {
                                            rewardedVideoAd2.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                // Step 2 sets rewardType 15 so that rewardedVideoAd3's callback takes its coins
                // branch, then uses the same wait-and-retry pattern.
                fifteen_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 2) {
                            rewardType = 15;
                            if (rewardedVideoAd3.isReady() || rewardedVideoAd3.isReady()) {
                                rewardedVideoAd3.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd3.isReady()) {
                                            rewardedVideoAd3.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });
                // Step 3 uses rewardedVideoAd4 and sets no rewardType, because ad 4's callback has
                // only one branch.
                twenty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 3) {
                            if (rewardedVideoAd4.isReady() || rewardedVideoAd4.isReady()) {
                                rewardedVideoAd4.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd4.isReady()) {
                                            rewardedVideoAd4.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                // Step 4 sets rewardType 30, so rewardedVideoAd1's callback stores value 5 instead
                // of 1.
                thirty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 4) {
                            rewardType = 30;
                            if (rewardedVideoAd1.isReady() || rewardedVideoAd1.isReady()) {
                                rewardedVideoAd1.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd1.isReady()) {
                                            rewardedVideoAd1.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });


                // Step 5 sets rewardType 50, so rewardedVideoAd2's callback stores value 6 and
                // highlights the one_dollar card.
                fifty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 5) {
                            rewardType = 50;
                            if (rewardedVideoAd2.isReady() || rewardedVideoAd2.isReady()) {
                                rewardedVideoAd2.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd2.isReady()) {
                                            rewardedVideoAd2.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                // Step 6 sets rewardType 1, so rewardedVideoAd3's callback adds 0.5 to amount
                // instead of coins.
                one_dollar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 6) {
                            rewardType = 1;
                            if (rewardedVideoAd3.isReady() || rewardedVideoAd3.isReady()) {
                                rewardedVideoAd3.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd3.isReady()) {
                                            rewardedVideoAd3.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

            } else {
                // Board already opened today with vale 0 to 3. For vale 0, every label reads
                // "Claim" and only the five card is highlighted.
                if (vale < 1) {
                    fiveTxt.setText("Claim");
                    tenTxt.setText("Claim");
                    fifteenTxt.setText("Claim");
                    twentyTxt.setText("Claim");
                    thirtyTxt.setText("Claim");
                    fiftyTxt.setText("Claim");
                    oneDollerTxt.setText("Claim");

                    five_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                }

                // Cascading blocks: the block for n marks every card before step n as claimed and
                // highlights step n. They run in ascending order, so the last matching block
                // decides the colours. For example, vale 2 runs blocks 1 and 2, which leaves five
                // and ten as Claimed and fifteen highlighted.
                if (vale >= 1) {
                    fiveTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                }
                if (vale >= 2) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                }
                if (vale >= 3) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");
                    fifteenTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    twenty_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                }

                // Block for 4 or more: the first four cards are claimed and the thirty card is
                // highlighted.
                if (vale >= 4) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");
                    fifteenTxt.setText("Claimed");
                    twentyTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    thirty_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));

                }

                if (vale >= 5) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");
                    fifteenTxt.setText("Claimed");
                    twentyTxt.setText("Claimed");
                    thirtyTxt.setText("Claimed");


                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    thirty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifity_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                }

                // Block for 6 or more: the first six cards are claimed and the one_dollar card is
                // highlighted.
                if (vale >= 6) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");
                    fifteenTxt.setText("Claimed");
                    twentyTxt.setText("Claimed");
                    thirtyTxt.setText("Claimed");
                    fiftyTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    thirty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifity_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));

                    one_dollar_back.setCardBackgroundColor(Color.parseColor("#5DCE34"));
                }

                // Block for 7: every card is claimed and none is highlighted.
                if (vale >= 7) {
                    fiveTxt.setText("Claimed");
                    tenTxt.setText("Claimed");
                    fifteenTxt.setText("Claimed");
                    twentyTxt.setText("Claimed");
                    thirtyTxt.setText("Claimed");
                    fiftyTxt.setText("Claimed");
                    oneDollerTxt.setText("Claimed");

                    five_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    ten_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifteen_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    twenty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    thirty_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    fifity_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                    one_dollar_back.setCardBackgroundColor(Color.parseColor("#C2C7C0"));
                }

                // Same handlers as in the first-open branch, so a board reopened later in the day
                // continues from the stored step.
                five_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FacebookInstallationChecking();
                    }

                });

                ten_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 1) {
                            if (rewardedVideoAd2.isReady() || rewardedVideoAd2.isReady()) {
                                rewardedVideoAd2.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd2.isReady()) {
                                            rewardedVideoAd2.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                fifteen_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 2) {
                            rewardType = 15;
                            if (rewardedVideoAd3.isReady() || rewardedVideoAd3.isReady()) {
                                rewardedVideoAd3.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd3.isReady()) {
                                            rewardedVideoAd3.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });
                twenty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 3) {
                            if (rewardedVideoAd4.isReady() || rewardedVideoAd4.isReady()) {
                                rewardedVideoAd4.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd4.isReady()) {
                                            rewardedVideoAd4.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                thirty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 4) {
                            rewardType = 30;
                            if (rewardedVideoAd1.isReady() || rewardedVideoAd1.isReady()) {
                                rewardedVideoAd1.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd1.isReady()) {
                                            rewardedVideoAd1.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });


                fifty_coins.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 5) {
                            rewardType = 50;
                            if (rewardedVideoAd2.isReady() || rewardedVideoAd2.isReady()) {
                                rewardedVideoAd2.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd2.isReady()) {
                                            rewardedVideoAd2.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });

                one_dollar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vale == 6) {
                            rewardType = 1;
                            if (rewardedVideoAd3.isReady() || rewardedVideoAd3.isReady()) {
                                rewardedVideoAd3.showAd();
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (rewardedVideoAd3.isReady()) {
                                            rewardedVideoAd3.showAd();

                                        }
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 4000);
                            }
                        }
                    }
                });
            }


        }
    }

    /**
     * Handles step 0 and acts only when vale is 0. It shows rewardedVideoAd1 right away if loaded;
     * otherwise it shows the progress bar, checks once more after 4000 ms and hides the bar either
     * way. It sets no rewardType, so ad 1's callback pays step 0 unless rewardType still holds 30.
     */
    private void FacebookInstallationChecking() {

        if (vale == 0) {
            if (rewardedVideoAd1.isReady() || rewardedVideoAd1.isReady()) {
                rewardedVideoAd1.showAd();
            } else {
                progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardedVideoAd1.isReady()) {
                            rewardedVideoAd1.showAd();

                        }
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }, 4000);
            }
        }

    }


    /**
     * Keeps coins current. A persistent listener on UsersCoins/<userID> maps each snapshot to
     * Question and parses its coins string. If the node is missing, the snapshot maps to null and
     * the exception is caught; a non-numeric string is caught the same way. In both cases coins
     * keeps its previous value.
     */
    private void getCoins() {
        // getAmount later assigns the same path to reference, and onDestroy detaches both
        // listeners through it.
        reference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);
        coinsListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    Question userInfo = snapshot.getValue(Question.class);
                    coins = Integer.parseInt(userInfo.getCoins());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });

    }

    /**
     * Keeps amount current the same way as getCoins, parsing the amount string as a float; for
     * example, "2.5" gives 2.5. A missing node or unparsable text leaves amount unchanged.
     */
    private void getAmount() {
        reference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);
        amountListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    Question userInfo = snapshot.getValue(Question.class);
                    amount = Float.parseFloat(userInfo.getAmount());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });

    }

    /**
     * Credits the final step by writing amount + 0.5 as a string to UsersCoins/<userID>/amount.
     * The float is widened to double before the addition; for example, 2.0 is written as "2.5".
     */
    private void addAmount() {
        Firebase myRef = new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(userID).child("amount");
        double amount1 = amount + 0.5;
        myRef.setValue(String.valueOf(amount1));
    }

    /**
     * Releases the four rewarded ads and the native ad, detaches both database listeners so they
     * stop updating a finished screen, and dismisses the dialog if showing. The superclass call
     * comes last.
     */
    @Override
    protected void onDestroy() {
        if (rewardedVideoAd1 != null) {
            rewardedVideoAd1.destroy();
        }
        if (rewardedVideoAd2 != null) {
            rewardedVideoAd2.destroy();
        }
        if (rewardedVideoAd3 != null) {
            rewardedVideoAd3.destroy();
        }
        if (rewardedVideoAd4 != null) {
            rewardedVideoAd4.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Both listeners were added on the same UsersCoins/<userID> path, so removing them through
        // this one reference detaches both.
        reference.removeEventListener(coinsListener);
        reference.removeEventListener(amountListener);
        if (alertDialog_fb != null && alertDialog_fb.isShowing()) {
            alertDialog_fb.dismiss();
        }
        super.onDestroy();
    }
}

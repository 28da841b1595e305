/*
 * Runs a timed practice quiz of up to 50 questions on a topic passed in the launching intent,
 * reading each question from the realtime database and scoring taps on four option rows.
 * PracticeQuestion drives the loop: it counts the question, starts a fresh countdown, reads the
 * node at total plus a random offset, and attaches new click handlers; each handler, after a
 * two-second pause, and the timer on expiry call PracticeQuestion again. The shared counters
 * total, correct and wrong feed the result screen, and correct times five is added to the coin
 * balance that getCoins keeps reading live.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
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
import com.solrimex.onlineearning.playquizgame.win.Helper.ProgressDialogHelper;
import com.solrimex.onlineearning.playquizgame.win.SoundPlayer;
import com.solrimex.onlineearning.playquizgame.win.SoundPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;
import java.util.concurrent.TimeUnit;

@IgnoreExtraProperties
@Keep
public class PrecticeActivity extends AppCompatActivity {
    /**
     * The four tappable option rows. Their click listeners are replaced each time a new question
     * arrives, so a tap is always judged against the question last loaded.
     */
    private LinearLayout optn1, optn2, optn3, optn4;
    /**
     * Text of each option row. Answers are judged by comparing this exact text with the question's
     * answer string, so no formatting may be added to it.
     */
    private TextView optn11, optn22, optn33, optn44;
    private TextView timer_tv;
    private TextView t1_question;
    /**
     * Number of questions started, shown on screen. PracticeQuestion raises it before reading, so
     * it is 1 during the first question. Together with questionOffset it also forms the database
     * key.
     */
    private int total;
    /**
     * Raised only inside the delayed runnable that follows a right tap, two seconds after the tap,
     * not at the tap itself.
     */
    private int correct;
    /**
     * Raised at once on a wrong tap, and by the timer's onFinish when the question ran out with no
     * tap.
     */
    private int wrong = 0;
    /**
     * Reset to 0 by each new question and set to 1 by any option tap. onFinish counts a timeout as
     * wrong only while it is still 0.
     */
    private int correction_count = 0;
    /**
     * Holds the current question node after PracticeQuestion and the user's coin node after
     * getCoins; each call overwrites it.
     */
    private DatabaseReference reference;
    /**
     * The live listener added in getCoins; onDestroy removes it so it stops updating coins after
     * the screen is gone.
     */
    private ValueEventListener coinsListener;
    private AlertDialog dialog_loading;
    private NativeAdListener nativeAdListener;
    private NativeBannerAd nativeBannerAd;
    private TextView qus_counting;
    private FirebaseAuth mAuth;
    private ScaleAnimation fade_in;
    /**
     * Coin balance as last read from the database; it stays 0 until a readable value arrives.
     */
    private int coins;
    /**
     * Guards addCoins. It turns true once a snapshot maps to an object, before the coin string is
     * parsed.
     */
    private boolean coinsRead;
    /**
     * This session's earnings, recomputed as correct times five at the top of every
     * PracticeQuestion call; for example 7 correct answers give 35.
     */
    private int totalcoins;
    CircleImageView aimg, bimg, cimg, dimg;
    /**
     * Seconds allowed per question, passed to PracticeCountDownTimer each time.
     */
    private int sec = 15;
    /**
     * 0 while the current question still accepts a tap. A tap raises it to 1 so later taps are
     * ignored; the handler's delayed runnable sets it back to 0.
     */
    private int select = 0;


    /**
     * Timer for the current question, replaced on every question. Taps, the exit button and
     * onDestroy cancel it.
     */
    private CountDownTimer mCountDownTimer;
    private TextView exit_btn;
    private TextView topic_recive;
    /**
     * Becomes 1 on the first option tap and is never reset. The exit button shows the interstitial
     * only when it is 1.
     */
    private int countforAd = 0;
    private AlertDialog dialog_nointernet;
    private String userID;
    private MaxInterstitialAd aplointerstitialAd;
    /**
     * Count of consecutive failed interstitial loads; it sets the retry delay and returns to 0 on
     * a successful load.
     */
    private int retryAttempt;
    /**
     * Child key under "Qus" that selects the question set. It comes from the "message_key" extra
     * and is also shown as the heading.
     */
    private String topic;
    /**
     * Fixed for the whole session and added to total when building each question key, so
     * consecutive questions use consecutive keys.
     */
    private int questionOffset;


    /**
     * Back presses are consumed with no action, so a running quiz ends only through the exit
     * button, the 50-question limit or the no-internet dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prectice_quiz);
        topic_recive = findViewById(R.id.topic_recived);
        mAuth = FirebaseAuth.getInstance();
        // The signed-in uid becomes a path segment in getCoins, addCoins and onDestroy.
        userID = mAuth.getUid();

        //Animations
        fade_in = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Scales a view from nothing to full size about its centre over 600 ms. Fill-after keeps
        // the full size once the animation ends, so animated text does not snap back.
        fade_in.setDuration(600);
        fade_in.setFillAfter(true);

        // Initialize random question offset (1-10)
        Random rand = new Random();
        // nextInt(10) yields 0 to 9, so the offset is 1 to 10. With total starting at 1, the first
        // key read lies between 2 and 11, and the fiftieth between 51 and 60.
        questionOffset = rand.nextInt(10) + 1;

        // When offline at launch, none of the quiz views, ads, timer or listeners are set up; only
        // the dialog is shown, and its OK button closes the activity.
        if (isOnline()) {
            qus_counting = findViewById(R.id.qustn_counting);

            //NativeAd
            nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_practice));


            // Of these callbacks only onAdLoaded acts; an error simply leaves the banner space
            // empty.
            nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Checked again before rendering. The rendered fixed-height banner view is
                    // added into the layout container reserved for it.
                    if (nativeBannerAd.isAdLoaded()) {
                        NativeAdLayout nativead = findViewById(R.id.fb_nativebanner_prctc_quiz);

                        NativeAdLayout myNativeAdView = (NativeAdLayout) NativeBannerAdView.render(PrecticeActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                        nativead.addView(myNativeAdView);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // Request an ad
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            //Loading ApploinIntersialAd
            aplointerstitialAd = new MaxInterstitialAd(getResources().getString(R.string.apploinintersitial), this);


            // Interstitial callbacks. Besides reloading, onAdHidden is where the session ends
            // after the exit button has shown the ad.
            MaxAdListener adListener1 = new MaxAdListener() {

                @Override
                public void onAdLoaded(final MaxAd ad) {
                    // Reset retry attempt
                    retryAttempt = 0;
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    // Interstitial ad failed to load
                    // Retry with exponentially higher delays up to a maximum delay of 64 seconds

                    retryAttempt++;
                    // Exponential backoff capped at 2^6: the first failure waits 2 s, then 4, 8,
                    // 16 and 32 s, and the sixth and later failures each wait 64 s.
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                    // The reload is posted after the delay instead of being called at once, so
                    // failed loads are not retried in a tight loop.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            aplointerstitialAd.loadAd();
                        }
                    }, delayMillis);
                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {}

                @Override
                public void onAdClicked(final MaxAd ad) {}

                // Reached when the player closes the ad shown from the exit button. It preloads
                // another ad, saves coins, opens the result screen and finishes.
                @Override
                public void onAdHidden(final MaxAd ad) {

                    // Interstitial ad is hidden. Pre-load the next ad
                    aplointerstitialAd.loadAd();

                    // Saves coins before the result screen opens; addCoins writes nothing if the
                    // balance was never read.
                    addCoins();
                    Intent intent = new Intent(PrecticeActivity.this, ResultBoardActivity.class);
                    overridePendingTransition(0, R.anim.center_to_right);
                    // The result screen receives every value as a String. Earnings are correct
                    // times five, so 8 correct answers send "40".
                    intent.putExtra("total", String.valueOf(total));
                    intent.putExtra("correct", String.valueOf(correct));
                    intent.putExtra("incorrect", String.valueOf(wrong));
                    intent.putExtra("ernings", String.valueOf(correct * 5));
                    intent.putExtra("status", "practice");
                    // CLEAR_TOP removes any activities above an existing result screen instance in
                    // the task instead of stacking another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                    // Interstitial ad failed to display; load the next ad
                    aplointerstitialAd.loadAd();

                }
            };

            aplointerstitialAd.setListener(adListener1);
            // First load. Later loads come from the retry, hidden and display-failed callbacks.
            aplointerstitialAd.loadAd();
            //exit_btn
            exit_btn = findViewById(R.id.exit_btn);
            exit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stopping the timer first keeps onFinish from advancing to another question,
                    // and counting a miss, while leaving.
                    mCountDownTimer.cancel();
                    // The interstitial is offered only after at least one option has been tapped;
                    // otherwise the session ends without an ad.
                    if (countforAd == 1) {
                        if (aplointerstitialAd.isReady()) {
                            aplointerstitialAd.showAd();
                        } else {
                            // The ad is not ready, so the activity waits 5 seconds behind a
                            // non-cancelable progress dialog, then saves coins and leaves without
                            // showing an ad.
                            showProgressDialog(PrecticeActivity.this);
                            final Handler handler = new Handler();
                            try {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressDialog(PrecticeActivity.this);
                                        addCoins();
                                        Intent intent = new Intent(PrecticeActivity.this, ResultBoardActivity.class);
                                        overridePendingTransition(0, R.anim.center_to_right);
                                        intent.putExtra("total", String.valueOf(total));
                                        intent.putExtra("correct", String.valueOf(correct));
                                        intent.putExtra("incorrect", String.valueOf(wrong));
                                        intent.putExtra("ernings", String.valueOf(correct * 5));
                                        intent.putExtra("status", "practice");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 5000);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        // No option was ever tapped, so correct is 0 and totalcoins is 0. addCoins
                        // then writes back the balance it read, unchanged.
                        Intent intent = new Intent(PrecticeActivity.this, ResultBoardActivity.class);
                        overridePendingTransition(0, R.anim.center_to_right);
                        intent.putExtra("total", String.valueOf(total));
                        intent.putExtra("correct", String.valueOf(correct));
                        intent.putExtra("incorrect", String.valueOf(wrong));
                        intent.putExtra("ernings", String.valueOf(correct * 5));
                        intent.putExtra("status", "practice");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        addCoins();
                        finish();
                    }

                }
            });

            Intent intent = getIntent();
            // The same value is the heading text and the database child under "Qus", so it must
            // match a key stored there.
            topic = intent.getStringExtra("message_key");
            topic_recive.setText(topic);
            //getting id's
            t1_question = findViewById(R.id.question_field);

            optn1 = findViewById(R.id.option1);
            optn2 = findViewById(R.id.option2);
            optn3 = findViewById(R.id.option3);
            optn4 = findViewById(R.id.option4);

            optn11 = findViewById(R.id.option11);
            optn22 = findViewById(R.id.option22);
            optn33 = findViewById(R.id.option33);
            optn44 = findViewById(R.id.option44);

            //circular images
            aimg = findViewById(R.id.aimg);
            bimg = findViewById(R.id.bimg);
            cimg = findViewById(R.id.cimg);
            dimg = findViewById(R.id.dimg);
            timer_tv = findViewById(R.id.timer_tv);


            // The first question and its timer are requested before the coin listener is added.
            // Both reads complete later, in either order.
            PracticeQuestion();
            getCoins();
        } else { //show no internet dialog
            // Offline at launch: a styled dialog whose content grows in with the scale animation.
            AlertDialog.Builder nointternet = new AlertDialog.Builder(PrecticeActivity.this, R.style.CustomAlertDialog);
            View mView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
            TextView oky_btn = mView.findViewById(R.id.nointernet_oky_btn);
            nointternet.setView(mView);
            mView.startAnimation(fade_in);
            dialog_nointernet = nointternet.create();

            oky_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity finishes only when OK is pressed while the dialog is still
                    // showing.
                    if (dialog_nointernet != null && dialog_nointernet.isShowing()) {
                        dialog_nointernet.dismiss();
                        finish();
                    }
                }
            });

            dialog_nointernet.show();
        }



    }

    /**
     * Advances the quiz by one question, or ends it after fifty. Each call starts its own timer
     * and one database read, and the read attaches new click handlers bound to the question it
     * returns.
     */
    private void PracticeQuestion() {
        // Delayed runnables and the timer can still call here after the activity has started
        // closing; returning keeps them from touching a dead screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isOnline()) {
            // Recomputed on each call, so it counts only answers whose two-second pause has
            // already passed.
            totalcoins = correct * 5;
            // total reaches 50 during the fiftieth question. The call after that question finds
            // total > 49, saves coins and opens the results instead of asking a fifty-first.
            if (total > 49) {
                Intent intent = new Intent(PrecticeActivity.this, ResultBoardActivity.class);
                overridePendingTransition(0, R.anim.center_to_right);
                intent.putExtra("total", String.valueOf(total));
                intent.putExtra("correct", String.valueOf(correct));
                intent.putExtra("incorrect", String.valueOf(wrong));
                intent.putExtra("ernings", String.valueOf(correct * 5));
                intent.putExtra("status", "practice");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                addCoins();
                finish();
            } else {
                // Raised before the key is built, so question n reads key n + questionOffset.
                total++;
                correction_count = 0;
                qus_counting.setText(String.valueOf(total));

                // The countdown starts before the data arrives, so the time spent reading counts
                // against the question's seconds.
                PracticeCountDownTimer(sec, timer_tv);

                // Reads path Qus/<topic>/<total + questionOffset>; with offset 4, the third
                // question reads key "7".
                reference = FirebaseDatabase.getInstance().getReference("Qus").child(topic).child(String.valueOf(total + questionOffset));

                // A single read, not a live listener, so later edits to the node do not redraw a
                // question already shown.
                reference.addListenerForSingleValueEvent(new ValueEventListener() {


                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        try {
                            // Any exception in this block, including a node with no data, is
                            // swallowed. The previous question and handlers then stay on screen
                            // while the timer still advances.
                            Question question = dataSnapshot.getValue(Question.class);

                            t1_question.setText(question.getQuestion());
                            t1_question.startAnimation(fade_in);

                            optn11.setText(question.getOption1());
                            optn1.startAnimation(AnimationUtils.loadAnimation(PrecticeActivity.this, R.anim.left_to_center));
                            optn22.setText(question.getOption2());
                            optn2.startAnimation(AnimationUtils.loadAnimation(PrecticeActivity.this, R.anim.right_to_center));
                            optn33.setText(question.getOption3());
                            optn3.startAnimation(AnimationUtils.loadAnimation(PrecticeActivity.this, R.anim.left_to_center));
                            optn44.setText(question.getOption4());
                            optn4.startAnimation(AnimationUtils.loadAnimation(PrecticeActivity.this, R.anim.right_to_center));

                            // Resets sizes because a highlighted answer is enlarged to 20 and may
                            // not have been reset.
                            optn11.setTextSize(14);
                            optn22.setTextSize(14);
                            optn33.setTextSize(14);
                            optn44.setTextSize(14);


                            // Each option handler captures the question loaded here, so it judges
                            // taps against this question until the next read replaces the
                            // handlers.
                            optn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Marks that the player has answered at least once, which
                                    // allows the interstitial on exit.
                                    countforAd = 1;
                                    // Tells the timer that this question was answered, so a
                                    // timeout is not also counted as wrong.
                                    correction_count = 1;
                                    // Only the first tap on a question counts. The select++ at the
                                    // end blocks further taps until the delayed runnable sets
                                    // select back to 0.
                                    if (select == 0) {
                                        // Exact, case-sensitive string match between the option
                                        // text and the stored answer.
                                        if (optn11.getText().toString().equals(question.getAnswer())) {

                                            optn11.setTextColor(Color.GREEN);
                                            rightSound();
                                            aimg.setImageResource(R.drawable.ic_tick);
                                            optn11.setTextSize(20);
                                            // Cancelled so the timer cannot fire during the pause
                                            // and call PracticeQuestion a second time.
                                            mCountDownTimer.cancel();

                                            final android.os.Handler handler = new android.os.Handler();
                                            // The two-second pause leaves the green highlight and
                                            // tick visible. Only then is the answer counted, the
                                            // row restored and the next question requested.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    correct++;
                                                    select = 0;
                                                    optn11.setTextColor(Color.WHITE);
                                                    optn11.setTextSize(14);
                                                    aimg.setImageResource(R.drawable.ic_a);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);

                                        } else {

                                            // A wrong answer is counted at once, unlike a right
                                            // one.
                                            wrong++;
                                            mCountDownTimer.cancel();
                                            playWrongSound();
                                            optn11.setTextColor(Color.RED);
                                            aimg.setImageResource(R.drawable.ic_cross);

                                            // Reveals the right option among the other three rows.
                                            // If none matches the answer, nothing turns green.
                                            if (optn22.getText().toString().equals(question.getAnswer())) {
                                                optn22.setTextColor(Color.GREEN);
                                                bimg.setImageResource(R.drawable.ic_tick);
                                                optn22.setTextSize(20);


                                            } else if (optn33.getText().toString().equals(question.getAnswer())) {
                                                optn33.setTextColor(Color.GREEN);
                                                cimg.setImageResource(R.drawable.ic_tick);
                                                optn33.setTextSize(20);

                                            } else if (optn44.getText().toString().equals(question.getAnswer())) {
                                                optn44.setTextColor(Color.GREEN);
                                                dimg.setImageResource(R.drawable.ic_tick);
                                                optn44.setTextSize(20);

                                            }
                                            // After the pause, all four rows and icons return to
                                            // their default look before the next question, since
                                            // both the tapped and revealed rows changed.
                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    select = 0;
                                                    optn11.setTextColor(Color.WHITE);
                                                    optn11.setTextSize(14);
                                                    optn22.setTextColor(Color.WHITE);
                                                    optn22.setTextSize(14);
                                                    optn33.setTextColor(Color.WHITE);
                                                    optn33.setTextSize(14);
                                                    optn44.setTextColor(Color.WHITE);
                                                    optn44.setTextSize(14);
                                                    aimg.setImageResource(R.drawable.ic_a);
                                                    bimg.setImageResource(R.drawable.ic_b);
                                                    cimg.setImageResource(R.drawable.ic_c);
                                                    dimg.setImageResource(R.drawable.ic_d);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);
                                        }

                                        select++;
                                    }
                                }
                            });
                            // Same flow as the first option's handler, with the second row as the
                            // tapped one and the other three checked to reveal the answer.
                            optn2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    countforAd = 1;
                                    correction_count = 1;
                                    if (select == 0) {
                                        if (optn22.getText().toString().equals(question.getAnswer())) {

                                            optn22.setTextColor(Color.GREEN);
                                            rightSound();
                                            bimg.setImageResource(R.drawable.ic_tick);
                                            optn22.setTextSize(20);
                                            mCountDownTimer.cancel();
                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    correct++;
                                                    select = 0;
                                                    optn22.setTextColor(Color.WHITE);
                                                    optn22.setTextSize(14);
                                                    bimg.setImageResource(R.drawable.ic_b);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);

                                        } else {

                                            mCountDownTimer.cancel();
                                            wrong++;
                                            playWrongSound();
                                            optn22.setTextColor(Color.RED);
                                            bimg.setImageResource(R.drawable.ic_cross);

                                            if (optn11.getText().toString().equals(question.getAnswer())) {
                                                optn11.setTextColor(Color.GREEN);
                                                aimg.setImageResource(R.drawable.ic_tick);
                                                optn11.setTextSize(20);

                                            } else if (optn33.getText().toString().equals(question.getAnswer())) {
                                                optn33.setTextColor(Color.GREEN);
                                                cimg.setImageResource(R.drawable.ic_tick);
                                                optn33.setTextSize(20);

                                            } else if (optn44.getText().toString().equals(question.getAnswer())) {
                                                optn44.setTextColor(Color.GREEN);
                                                dimg.setImageResource(R.drawable.ic_tick);
                                                optn44.setTextSize(20);

                                            }
                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    select = 0;
                                                    optn11.setTextColor(Color.WHITE);
                                                    optn11.setTextSize(14);
                                                    optn22.setTextColor(Color.WHITE);
                                                    optn22.setTextSize(14);
                                                    optn33.setTextColor(Color.WHITE);
                                                    optn33.setTextSize(14);
                                                    optn44.setTextColor(Color.WHITE);
                                                    optn44.setTextSize(14);
                                                    aimg.setImageResource(R.drawable.ic_a);
                                                    bimg.setImageResource(R.drawable.ic_b);
                                                    cimg.setImageResource(R.drawable.ic_c);
                                                    dimg.setImageResource(R.drawable.ic_d);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);
                                        }

                                        select++;
                                    }
                                }
                            });
                            // Same flow for the third row.
                            optn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    countforAd = 1;
                                    correction_count = 1;
                                    if (select == 0) {
                                        if (optn33.getText().toString().equals(question.getAnswer())) {

                                            optn33.setTextColor(Color.GREEN);
                                            rightSound();
                                            cimg.setImageResource(R.drawable.ic_tick);
                                            optn33.setTextSize(20);
                                            mCountDownTimer.cancel();

                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    correct++;
                                                    select = 0;
                                                    optn33.setTextColor(Color.WHITE);
                                                    optn33.setTextSize(14);
                                                    cimg.setImageResource(R.drawable.ic_c);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);

                                        } else {

                                            mCountDownTimer.cancel();
                                            wrong++;
                                            playWrongSound();
                                            optn33.setTextColor(Color.RED);
                                            cimg.setImageResource(R.drawable.ic_cross);

                                            if (optn11.getText().toString().equals(question.getAnswer())) {
                                                optn11.setTextColor(Color.GREEN);
                                                aimg.setImageResource(R.drawable.ic_tick);
                                                optn11.setTextSize(20);

                                            } else if (optn22.getText().toString().equals(question.getAnswer())) {
                                                optn22.setTextColor(Color.GREEN);
                                                bimg.setImageResource(R.drawable.ic_tick);
                                                optn22.setTextSize(20);

                                            } else if (optn44.getText().toString().equals(question.getAnswer())) {
                                                optn44.setTextColor(Color.GREEN);
                                                dimg.setImageResource(R.drawable.ic_tick);
                                                optn44.setTextSize(20);

                                            }
                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    select = 0;
                                                    optn11.setTextColor(Color.WHITE);
                                                    optn11.setTextSize(14);
                                                    optn22.setTextColor(Color.WHITE);
                                                    optn22.setTextSize(14);
                                                    optn33.setTextColor(Color.WHITE);
                                                    optn33.setTextSize(14);
                                                    optn44.setTextColor(Color.WHITE);
                                                    optn44.setTextSize(14);
                                                    aimg.setImageResource(R.drawable.ic_a);
                                                    bimg.setImageResource(R.drawable.ic_b);
                                                    cimg.setImageResource(R.drawable.ic_c);
                                                    dimg.setImageResource(R.drawable.ic_d);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);
                                        }

                                        select++;
                                    }
                                }
                            });
                            // Same flow for the fourth row. Its reset restores each text and icon
                            // pair together, with the same final result.
                            optn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    countforAd = 1;
                                    correction_count = 1;
                                    if (select == 0) {
                                        if (optn44.getText().toString().equals(question.getAnswer())) {
                                            optn44.setTextColor(Color.GREEN);
                                            rightSound();
                                            dimg.setImageResource(R.drawable.ic_tick);
                                            optn44.setTextSize(20);
                                            mCountDownTimer.cancel();

                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    correct++;
                                                    select = 0;
                                                    optn44.setTextColor(Color.WHITE);
                                                    optn44.setTextSize(14);
                                                    dimg.setImageResource(R.drawable.ic_d);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);

                                        } else {

                                            wrong++;
                                            mCountDownTimer.cancel();
                                            playWrongSound();
                                            optn44.setTextColor(Color.RED);
                                            dimg.setImageResource(R.drawable.ic_cross);

                                            if (optn11.getText().toString().equals(question.getAnswer())) {
                                                optn11.setTextColor(Color.GREEN);
                                                aimg.setImageResource(R.drawable.ic_tick);
                                                optn11.setTextSize(20);

                                            } else if (optn22.getText().toString().equals(question.getAnswer())) {
                                                optn22.setTextColor(Color.GREEN);
                                                bimg.setImageResource(R.drawable.ic_tick);
                                                optn22.setTextSize(20);

                                            } else if (optn33.getText().toString().equals(question.getAnswer())) {
                                                optn33.setTextColor(Color.GREEN);
                                                cimg.setImageResource(R.drawable.ic_tick);
                                                optn33.setTextSize(20);

                                            }
                                            final android.os.Handler handler = new android.os.Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    select = 0;
                                                    optn11.setTextColor(Color.WHITE);
                                                    optn11.setTextSize(14);
                                                    aimg.setImageResource(R.drawable.ic_a);
                                                    optn22.setTextColor(Color.WHITE);
                                                    optn22.setTextSize(14);
                                                    bimg.setImageResource(R.drawable.ic_b);
                                                    optn33.setTextColor(Color.WHITE);
                                                    optn33.setTextSize(14);
                                                    cimg.setImageResource(R.drawable.ic_c);
                                                    optn44.setTextColor(Color.WHITE);
                                                    optn44.setTextSize(14);
                                                    dimg.setImageResource(R.drawable.ic_d);
                                                    PracticeQuestion();
                                                }
                                            }, 2000);
                                        }

                                        select++;
                                    }
                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }

                    // A cancelled read is ignored. The timer started above still advances to the
                    // next question.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
            }
        } else {
            // Offline mid-quiz. No timer was started in this call, so nothing advances the quiz
            // further. OK opens the login screen with an "EXIT" extra and CLEAR_TOP, and this
            // activity is not finished here.
            AlertDialog.Builder nointternet = new AlertDialog.Builder(PrecticeActivity.this, R.style.CustomAlertDialog);
            View mView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
            TextView oky_btn = mView.findViewById(R.id.nointernet_oky_btn);
            nointternet.setView(mView);
            mView.startAnimation(fade_in);
            dialog_nointernet = nointternet.create();

            oky_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (dialog_nointernet != null && dialog_nointernet.isShowing()) {
                        dialog_nointernet.dismiss();
                    }

                    Intent intent = new Intent(PrecticeActivity.this, LoginActivity.class);
                    overridePendingTransition(0, R.anim.center_to_right);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                }
            });
            // Any exception from showing the dialog is printed instead of ending the app.
            try {
                dialog_nointernet.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Writes the stored balance plus this session's earnings as a string; for example a balance of
     * 120 and 35 earned gives "155". Every exit path calls it once.
     */
    private void addCoins() {
        // A balance that could not be read is not replaced by this session's coins.
        if (!coinsRead) {
            return;
        }
        // Writes through the older Firebase client at the URL held in a resource, while reads go
        // through FirebaseDatabase. Both target UsersCoins/<uid>/coins.
        Firebase reference = new Firebase(getString(R.string.firebase_link))
                .child("UsersCoins").child(userID).child("coins");
        reference.setValue(String.valueOf(coins + totalcoins));
    }

    /**
     * Adds a live listener on UsersCoins/<uid>, so coins tracks every later change and addCoins
     * writes on top of the newest value read. The node is mapped onto Question only to use its
     * coins getter.
     */
    private void getCoins() {
        reference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);
        coinsListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    coinsRead = true;
                    // Coins are stored as a string. A non-numeric or missing value throws here and
                    // leaves coins at its previous value, while coinsRead is already true.
                    coins = Integer.parseInt(question.getCoins());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Created on first use and reused after that, so its message and non-cancelable setting are
     * applied only once.
     */
    ProgressDialog mProgressDialog;

    /**
     * Shows the shared progress dialog, building it with the given context on the first call.
     */
    public void showProgressDialog(Context context) {

        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("Loading Please Wait.....");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    /**
     * Dismisses the shared dialog only while it is showing.
     */
    public void hideProgressDialog(Context context) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Sound and a 100 ms vibration are each checked against their own saved setting, so either can
     * play without the other.
     */
    private void playWrongSound() {
        if (SoundPreferences.isSoundEnabled(PrecticeActivity.this)) {
            SoundPlayer.playWrong(PrecticeActivity.this);
        }
        if (SoundPreferences.isVibrationEnabled(PrecticeActivity.this)) {
            SoundPlayer.vibrate(PrecticeActivity.this, 100);
        }
    }

    /**
     * The right-answer counterpart of playWrongSound, with the same separate settings checks.
     */
    public void rightSound() {
        if (SoundPreferences.isSoundEnabled(PrecticeActivity.this)) {
            SoundPlayer.playRight(PrecticeActivity.this);
        }
        if (SoundPreferences.isVibrationEnabled(PrecticeActivity.this)) {
            SoundPlayer.vibrate(PrecticeActivity.this, 100);
        }
    }

    //countdown Timer
    public void PracticeCountDownTimer(int seconds, final TextView cd) {
        // Runs one second past the limit: with 15 seconds it lasts 16 s, so the ticks count down
        // from 15 to 00 before onFinish shows the tick mark.
        mCountDownTimer = new CountDownTimer(seconds * 1000 + 1000, 1000) {
            @Override
            public void onFinish() {
                cd.setText("✓");
                // Always true when a timer fires, because PracticeQuestion ends the session before
                // total can pass 50.
                if (total <= 50) {
                    select = 0;
                    optn11.setTextColor(Color.WHITE);
                    optn11.setTextSize(14);
                    optn11.setTextColor(Color.WHITE);
                    optn22.setTextSize(14);
                    optn33.setTextColor(Color.WHITE);
                    optn33.setTextSize(14);
                    optn44.setTextColor(Color.WHITE);
                    optn44.setTextSize(14);
                    // A timeout with no tap counts as wrong. Tapped questions cancel their timer,
                    // so this path is not reached for them.
                    if (correction_count == 0) {
                        wrong++;
                    }
                    PracticeQuestion();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, kept under 60 and zero-padded; 15 shows "15" and 5 shows
                // "05".
                int time = (int) (millisUntilFinished / 1000) % 60;
                cd.setText(String.format("%02d", time));
            }

        };
        mCountDownTimer.start();
    }

    /**
     * Returns false when there is no active network or it is not connected, and also when the
     * lookup throws.
     */
    public boolean isOnline() {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                connected = true;
            } else
                connected = false;
        } catch (Exception e) {
        }
        return connected;
    }

    /**
     * Releases the timer, both ads and the coin listener. Without removing the listener, coin
     * updates would keep arriving after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (dialog_loading != null && dialog_loading.isShowing()) {
            dialog_loading.dismiss();
        }
        if (dialog_nointernet != null && dialog_nointernet.isShowing()) {
            dialog_nointernet.dismiss();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (aplointerstitialAd != null) {
            aplointerstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (coinsListener != null) {
            // Removal uses a newly built reference to the same UsersCoins/<uid> path the listener
            // was added on.
            FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID).removeEventListener(coinsListener);
        }

        super.onDestroy();
    }

    /**
     * Dismisses open dialogs when the screen leaves the foreground, so the no-internet dialog does
     * not stay up after the user leaves.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (dialog_loading != null && dialog_loading.isShowing()) {
            dialog_loading.dismiss();
        }
        if (dialog_nointernet != null && dialog_nointernet.isShowing()) {
            dialog_nointernet.dismiss();
        }
    }


}

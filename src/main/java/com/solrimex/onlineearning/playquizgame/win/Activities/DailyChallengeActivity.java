/*
 * Runs a timed daily quiz of twenty questions, read one at a time from the Firebase Realtime
 * Database, then passes the score to ResultBoardActivity and writes any winnings back to the
 * user's record. onCreate checks connectivity. If online, it waits two seconds before startGame
 * reveals the layout, shows the first question and attaches listeners that keep the user's amount,
 * coins, name and image in fields. Each showNextQuestion call starts a 12-second CountDownTimer
 * and fetches the next question node. An option click or the timer's onFinish leads back to
 * showNextQuestion, so the quiz is a chain of callbacks sharing questionIndex, the answer counters
 * and the lock flags. The player's place in the shared question pool is kept across sessions in
 * SharedPreferences.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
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
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.Question;
import com.solrimex.onlineearning.playquizgame.win.R;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Screen for the once-a-day challenge. The back button is disabled, so the only ways out are
 * finishing all twenty questions or confirming the leave dialog reached from the exit button.
 */
@SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
public class DailyChallengeActivity extends AppCompatActivity {
    private AlertDialog noInternetDialog;
    private NativeAdListener nativeAdListener;
    private TextView exitButton;
    private AdView adView;
    // Editor obtained once in onCreate and reused to persist the DailyQn position after each
    // fetched question.
    private SharedPreferences.Editor preferencesEditor;
    private ProgressBar waitingProgress;
    private RelativeLayout overallLayout;

    // imageUrl, userName and coinsText are filled by the fetchUserCoins listener and copied into
    // the winner record by addWinner.
    private String imageUrl;
    private String userName;
    private String coinsText;

    private NativeBannerAd nativeBannerAd;
    private int coins;
    // The user's stored balance, parsed in getAmount; addAmount and addWinner add this game's
    // prize to it.
    private float amount;
    // Becomes true once the amount listener has mapped a snapshot; addAmount writes nothing until
    // then.
    private boolean amountRead;
    private AlertDialog loadingDialog;
    // Set by the tail of showNextQuestion on every call: 3.00 when correctCount is at least 19,
    // otherwise 0.00.
    private float earnings;
    private String resultMessage;
    // Replaced by each startCountdown call, so it always refers to the timer of the question
    // currently shown.
    private CountDownTimer countDownTimer;
    private FirebaseAuth auth;

    // Today's date as day/month/year without zero padding, e.g. 5/3/2024, stored with a winner
    // record.
    private String date;
    // Number of questions shown so far; it becomes 1 for the first question, and any value above
    // 20 ends the quiz.
    private int questionIndex = 0;
    // Incremented only inside the 2-second delayed runnable after a right answer, just before the
    // next question loads. incorrectCount, by contrast, rises at the moment of a wrong click or a
    // timeout.
    private int correctCount = 0;
    private int incorrectCount = 0;
    private TextView questionField;
    private TextView timerText;
    private TextView pointsText;
    private TextView questionCountText;

    private TextView option1View;
    private TextView option2View;
    private TextView option3View;
    private TextView option4View;
    private int attemptCount = 0;
    private String preferencesName = "MyPreferences";

    private String userId;
    private int quizFinished = 0;
    // Reassigned by fetchUserCoins, getAmount and every question fetch, so at any moment it may
    // point at either the user's node or a question node.
    private DatabaseReference userCoinsRef;
    private ValueEventListener userCoinsListener, amountListener;
    // 0 while a click is accepted; the first click raises it to 1 so further clicks are ignored
    // until the delayed runnable or the timer's onFinish sets it back to 0.
    private int answerLocked = 0;
    // Set to 1 by any option click, including clicks ignored by the lock, and cleared to 0 on each
    // new question.
    private int answerSelected = 0;
    private int adRetryCount;

    private SharedPreferences preferences;

    // Index of the last question read from the DailyQus pool, persisted as DailyQn; it runs from 1
    // to 599 and then wraps back to 1.
    private int dailyQuestionNumber = 0;

    //Animations
    private ScaleAnimation scaleAnimation;
    private MaxInterstitialAd interstitialAd;

    // Registers a persistent listener on UsersCoins/<userId>. Each change maps the node to
    // Question and caches the coin text, name and image URL for addWinner. Any exception, for
    // example an absent node mapping to null, is swallowed and leaves the previous values in
    // place.
    private void fetchUserCoins() {
        userCoinsRef = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userId);
        userCoinsListener = userCoinsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    Question question = snapshot.getValue(Question.class);
                    coinsText = question.getCoins();
                    userName = question.getUserName();
                    imageUrl = question.getImageUrl();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Leave-dialog handler that ends the quiz early. It cancels the running timer and sends the
    // current counts to the results screen, the same way the normal end does.
    private void leaveToResults(DialogInterface dialog, int which) {
        countDownTimer.cancel();
        // Forcing the index to 21 makes the total extra "20", as at a normal finish. It also makes
        // any later onFinish guard (questionIndex <= 20) fail.
        questionIndex = 21;
        Intent intent = new Intent(DailyChallengeActivity.this, ResultBoardActivity.class);
        overridePendingTransition(0, R.anim.center_to_right);
        // At a normal end questionIndex is 21, so "total" is sent as "20".
        intent.putExtra("total", String.valueOf((questionIndex - 1)));
        intent.putExtra("correct", String.valueOf(correctCount));
        intent.putExtra("incorrect", String.valueOf(incorrectCount));
        // The extra key is spelled "ernings", and the receiving screen must read it with exactly
        // this spelling.
        intent.putExtra("ernings", String.valueOf(earnings));
        intent.putExtra("cong", resultMessage);
        intent.putExtra("status", "daily");
        startActivity(intent);
        // Called before finish so the balance update is issued while the activity still has its
        // fields; earnings is the value set by the last showNextQuestion call.
        addAmount();
        finish();
        dialog.dismiss();

    }

    // Run two seconds after onCreate. It swaps the progress spinner for the quiz layout, shows the
    // first question, and only then registers the amount and profile listeners, so their values
    // arrive asynchronously after play has begun.
    private void startGame() {
        waitingProgress.setVisibility(View.INVISIBLE);
        overallLayout.setVisibility(View.VISIBLE);
        showNextQuestion();
        getAmount();
        fetchUserCoins();
        new Handler().postDelayed(() -> {

        }, 1000);
    }

    // Writes the new balance as a string through the legacy Firebase client rooted at the URL in
    // the firebase_link resource. For example, amount 5.5 and earnings 3.0 store "8.5"; with
    // earnings 0.0 the stored balance is rewritten unchanged.
    private void addAmount() {
        // An amount that could not be read is not replaced by this game's earnings.
        if (!amountRead) {
            return;
        }
        Firebase reference = new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(userId);
        reference.child("amount").setValue(String.valueOf(earnings + amount));
    }

    // Writes the winner entry under DailyWinner/Allwinners/<userId>, with amount set to the 3.00
    // prize plus the current balance. A second call overwrites the same child fields.
    private void addWinner() {
        Firebase reference = new Firebase(getString(R.string.firebase_link)).child("DailyWinner").child("Allwinners").child(userId);
        reference.child("userName").setValue(userName);
        reference.child("coins").setValue(coinsText);
        // Stored as a float, while addAmount stores its total as a string.
        reference.child("amount").setValue(3.00f + amount);
        reference.child("date").setValue(date);
        reference.child("imageUrl").setValue(imageUrl);
    }

    // If an interstitial is loaded, it is shown and the leave dialog follows from onAdHidden;
    // otherwise the dialog appears at once.
    private void onExitClicked(View view) {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            showLeaveDialog();
        }
    }

    // Advances the quiz by one step. It returns early once the activity is finishing, so delayed
    // runnables and timers firing after finish do nothing.
    @SuppressLint("NonConstantResourceId")
    private void showNextQuestion() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        attemptCount++;

        // The counter shows questionIndex + 1 before the increment below, so the first question
        // displays 1.
        questionCountText.setText(String.valueOf(questionIndex + 1));

        questionIndex++;
        answerSelected = 0;
        // Past question 20 the quiz is over. A loading dialog shows for 4 seconds, then the
        // results screen opens and the balance is updated.
        if (questionIndex > 20) {
            quizFinished = 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.loading_dailog, null);
            // The dialog can be cancelled, but the delayed runnable below still runs and finishes
            // the activity.
            builder.setCancelable(true);
            loadingDialog = builder.create();
            loadingDialog.setView(view);
            // show() is wrapped because it can throw if the window is no longer valid; the failure
            // is only printed.
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.startAnimation(scaleAnimation);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user may already have cancelled the dialog, so it is dismissed only if
                    // still showing.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    countDownTimer.cancel();
                    Intent intent = new Intent(DailyChallengeActivity.this, ResultBoardActivity.class);
                    overridePendingTransition(0, R.anim.center_to_right);
                    intent.putExtra("total", String.valueOf((questionIndex - 1)));
                    intent.putExtra("correct", String.valueOf(correctCount));
                    intent.putExtra("incorrect", String.valueOf(incorrectCount));
                    intent.putExtra("ernings", String.valueOf(earnings));
                    intent.putExtra("cong", resultMessage);
                    intent.putExtra("status", "daily");
                    startActivity(intent);
                    addAmount();
                    finish();
                }
            }, 4000);
        } else {
            // The timer starts before the question arrives from the database, so fetch latency
            // comes out of the player's 12 seconds.
            startCountdown(12, timerText);
            pointsText.setText(String.valueOf(correctCount));
            // Continues from the last question read in any earlier session. For example, a stored
            // DailyQn of 40 makes this call fetch DailyQus/41.
            dailyQuestionNumber = preferences.getInt("DailyQn", 0);
            dailyQuestionNumber++;
            if (dailyQuestionNumber < 600) {
                Log.d("TAG", "DailyQuestions: " + dailyQuestionNumber + " /" + questionIndex);
                userCoinsRef = FirebaseDatabase.getInstance().getReference("DailyQus").child(String.valueOf(dailyQuestionNumber));
                userCoinsRef.addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            // Any failure here, such as a missing node giving a null question, is
                            // swallowed. Nothing is displayed, and only the timer's onFinish moves
                            // the quiz on.
                            Question question = snapshot.getValue(Question.class);


                            questionField.setText(question.getQuestion());
                            questionField.startAnimation(scaleAnimation);

                            option1View.setText(question.getOption1());
                            option1View.startAnimation(AnimationUtils.loadAnimation(DailyChallengeActivity.this, R.anim.left_to_center));

                            option2View.setText(question.getOption2());
                            option2View.startAnimation(AnimationUtils.loadAnimation(DailyChallengeActivity.this, R.anim.right_to_center));

                            option3View.setText(question.getOption3());
                            option3View.startAnimation(AnimationUtils.loadAnimation(DailyChallengeActivity.this, R.anim.left_to_center));
                            option4View.setText(question.getOption4());
                            option4View.startAnimation(AnimationUtils.loadAnimation(DailyChallengeActivity.this, R.anim.right_to_center));
                            option1View.setTextSize(14);
                            option2View.setTextSize(14);
                            option3View.setTextSize(14);
                            option4View.setTextSize(14);
                            // Written only after the question is displayed, so a failed fetch does
                            // not advance the stored position.
                            preferencesEditor.putInt("DailyQn", dailyQuestionNumber);
                            preferencesEditor.apply();
                            // The four option listeners differ only in their view. Each compares
                            // its option's text with the answer string, flashes green or red at
                            // size 20 for 2 seconds, then restores white, size 14 and the lock
                            // before the next question.
                            option1View.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NonConstantResourceId")
                                @Override
                                public void onClick(View view) {

                                    // Set even when the lock rejects this click.
                                    answerSelected = 1;
                                    if (answerLocked == 0) {
                                        if (option1View.getText().toString().equals(question.getAnswer())) {
                                            option1View.setTextColor(Color.GREEN);
                                            option1View.setTextSize(20);
                                            // Cancelling the timer stops onFinish from also
                                            // advancing the quiz while the 2-second result is on
                                            // screen.
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    // The correct answer is counted here, just before
                                                    // showNextQuestion, so the win check in that call
                                                    // already includes it.
                                                    correctCount++;
                                                    option1View.setTextColor(Color.WHITE);
                                                    option1View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);
                                        } else {
                                            incorrectCount++;
                                            option1View.setTextColor(Color.RED);
                                            option1View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    option1View.setTextColor(Color.WHITE);

                                                    option1View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);

                                        }
                                        // Raises the lock from 0 to 1 so taps during the 2-second
                                        // delay are ignored.
                                        answerLocked = answerLocked + 1;
                                    }
                                }
                            });

                            option2View.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NonConstantResourceId")
                                @Override
                                public void onClick(View view) {
                                    answerSelected = 1;
                                    if (answerLocked == 0) {
                                        if (option2View.getText().toString().equals(question.getAnswer())) {
                                            option2View.setTextColor(Color.GREEN);
                                            option2View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    correctCount++;
                                                    option2View.setTextColor(Color.WHITE);

                                                    option2View.setTextSize(14);
                                                    showNextQuestion();

                                                }
                                            }, 2000);
                                        } else {
                                            incorrectCount++;
                                            option2View.setTextColor(Color.RED);
                                            option2View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    option2View.setTextColor(Color.WHITE);
                                                    option2View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);

                                        }
                                        answerLocked = answerLocked + 1;
                                    }
                                }
                            });
                            option3View.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NonConstantResourceId")
                                @Override
                                public void onClick(View view) {

                                    answerSelected = 1;
                                    if (answerLocked == 0) {
                                        if (option3View.getText().toString().equals(question.getAnswer())) {
                                            option3View.setTextColor(Color.GREEN);
                                            option3View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    correctCount++;
                                                    option3View.setTextColor(Color.WHITE);
                                                    option3View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);
                                        } else {
                                            countDownTimer.cancel();
                                            incorrectCount++;
                                            option3View.setTextColor(Color.RED);
                                            option3View.setTextSize(20);
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    option3View.setTextColor(Color.WHITE);
                                                    option3View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);

                                        }
                                        answerLocked = answerLocked + 1;
                                    }
                                }
                            });
                            option4View.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NonConstantResourceId")
                                @Override
                                public void onClick(View view) {
                                    answerSelected = 1;
                                    if (answerLocked == 0) {
                                        if (option4View.getText().toString().equals(question.getAnswer())) {
                                            option4View.setTextColor(Color.GREEN);
                                            option4View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    correctCount++;
                                                    option4View.setTextColor(Color.WHITE);
                                                    option4View.setTextSize(14);
                                                    showNextQuestion();

                                                }
                                            }, 2000);
                                        } else {
                                            incorrectCount++;
                                            option4View.setTextColor(Color.RED);
                                            option4View.setTextSize(20);
                                            countDownTimer.cancel();
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    answerLocked = 0;
                                                    option4View.setTextColor(Color.WHITE);
                                                    option4View.setTextSize(14);
                                                    showNextQuestion();
                                                }
                                            }, 2000);

                                        }
                                        answerLocked = answerLocked + 1;
                                    }
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
            } else {
                // Wraps the pool: the stored position returns to 0 so the next fetch reads
                // question 1.
                dailyQuestionNumber = 0;
                preferencesEditor.putInt("DailyQn", dailyQuestionNumber);
                preferencesEditor.apply();
                // Cancels the timer just started for this step, because the recursive call below
                // starts its own.
                countDownTimer.cancel();
                // Undoing the increment lets the recursive call show the same question number
                // again, now fetched from the start of the pool.
                questionIndex--;
                showNextQuestion();
            }
        }
        // Runs after every call, including each recursive one and the final one. Once correctCount
        // reaches 19 the prize is set and addWinner rewrites the winner record each time. Below 19
        // the earnings go back to zero.
        if (correctCount >= 19) {
            earnings = 3.00f;
            resultMessage = "You Won :)";
            addWinner();
        } else {
            earnings = 0.00f;
            resultMessage = "You lost :( 19 Game points required for win";
        }
    }

    // Creates the AppLovin MAX interstitial used by the exit button and starts loading it. A
    // failed load retries after an exponentially growing delay.
    private void setupInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.apploinintersitial), this);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                adRetryCount = 0; // Reset the retry count on successful ad load
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adRetryCount++;
                // The delay is 2^min(6, retries) seconds: the first failure waits 2 s, the second
                // 4 s, and from the sixth on it stays at 64 s.
                long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, retryDelayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Closing the ad is what opens the leave dialog, so an ad shown from the exit
                // button still ends at the same choice.
                showLeaveDialog();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // After a failed display a new ad is loaded but no dialog is shown, so the user
                // must tap exit again.
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }

    // Left empty so the back button cannot leave the quiz without going through the leave dialog.
    @Override
    public void onBackPressed() {

    }

    @SuppressLint({"NewApi", "ServiceCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_challenge);
        exitButton = findViewById(R.id.dailyquizexit);
        auth = FirebaseAuth.getInstance();
        userId = auth.getUid();
        // FLAG_SECURE blocks screenshots and screen recording of the questions.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Scales from nothing to full size about the view's centre over 600 ms. fillAfter keeps
        // the final scale, and the same instance is reused for questions and dialogs.
        scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        scaleAnimation.setFillAfter(true);
        preferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        waitingProgress = findViewById(R.id.waitingProgress);
        overallLayout = findViewById(R.id.overAllLayout);

        waitingProgress.setVisibility(View.VISIBLE);
        overallLayout.setVisibility(View.INVISIBLE);

        // Views are bound and play is scheduled only when online. Offline, a dialog whose OK
        // button finishes the activity is shown instead.
        if (isOnline()) {
            pointsText = findViewById(R.id.daily_points);
            pointsText.setVisibility(View.GONE);
            questionField = findViewById(R.id.daily_question_field);
            timerText = findViewById(R.id.daily_timer_txt);

            option1View = findViewById(R.id.daily_opt1);
            option2View = findViewById(R.id.daily_opt2);
            option3View = findViewById(R.id.daily_opt3);
            option4View = findViewById(R.id.daily_opt4);
            questionCountText = findViewById(R.id.qustn_counting_daily);

            Calendar calender = Calendar.getInstance();
            int year = calender.get(Calendar.YEAR);
            int month = calender.get(Calendar.MONTH);
            int launchdd = calender.get(Calendar.DATE);
            // Calendar.MONTH is zero-based, hence the + 1.
            date = launchdd + "/" + (month + 1) + "/" + year;


            // startGame runs after a two-second delay while the progress spinner is visible.
            new Handler().postDelayed(this::startGame, 2000);

            nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_dailymint));
            nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("Daily native banner", "onError: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The banner is rendered into the NativeBannerDaily container only when the ad
                    // reports it has loaded.
                    if (nativeBannerAd.isAdLoaded()) {
                        NativeAdLayout ad_view = findViewById(R.id.NativeBannerDaily);
                        ad_view.addView(NativeBannerAdView.render(DailyChallengeActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_no_internet, null);
            // Get a reference to the OK button in the dialog layout
            TextView okButton = dialogView.findViewById(R.id.nointernet_oky_btn);
            builder.setView(dialogView);
            dialogView.startAnimation(scaleAnimation);
            noInternetDialog = builder.create();
            // Set a click listener on the OK button
            okButton.setOnClickListener(view -> {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                    finish();
                }
            });
            noInternetDialog.show();
        }
        // The interstitial and exit button are set up in both branches, so onDestroy can rely on
        // interstitialAd being non-null.
        setupInterstitialAd();
        exitButton.setOnClickListener(this::onExitClicked);
    }

    // Persistent listener on the same UsersCoins/<userId> node. On each change it parses the
    // stored amount and coin strings. amountRead is set before parsing, and any parse or mapping
    // exception is swallowed.
    private void getAmount() {
        userCoinsRef = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userId);
        amountListener = userCoinsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    Question question = snapshot.getValue(Question.class);
                    amountRead = true;
                    amount = Float.parseFloat(question.getAmount());
                    coins = Integer.parseInt(question.getCoins());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // The positive button is labelled "No" and only closes the dialog; the negative "Leave" button
    // ends the quiz through leaveToResults. The HTML font tags set the text colours.
    private void showLeaveDialog() {

        new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setTitle(Html.fromHtml("<font color='#7315A1'>Leaving Quiz</font>"))
                .setMessage(Html.fromHtml("<font color='#7315A1'>Do you really wanna leave today challenge? if yes, you will not able to play again today challenge</font>"))
                .setPositiveButton(Html.fromHtml("<font color='#7315A1'>No</font>"), (dialog, which) -> dialog.dismiss())
                .setNegativeButton(Html.fromHtml("<font color='#FFFFFF'>Leave</font>"), (dialog, which) -> leaveToResults(dialog, which)).create().show();
    }

    // Runs for seconds × 1000 + 1000 ms with 1-second ticks; for 12 that is 13000 ms. Each call
    // replaces the countDownTimer field, so a caller must cancel the old timer first if it is
    // still running.
    public void startCountdown(int seconds, TextView textView) {
        countDownTimer = new CountDownTimer(seconds * 1000 + 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The modulo keeps the shown value below 60, and %02d pads it to two digits, e.g.
                // 7 shows as "07".
                int timeInSeconds = (int) ((millisUntilFinished / 1000) % 60);
                textView.setText(String.format("%02d", timeInSeconds)); // Update the TextView with the remaining time
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {

                textView.setText("✓"); // Update the TextView to display a timeup message when the countdown finishes
                // Timeout path. Only while 20 or fewer questions have been shown does it advance
                // the quiz and reset the lock, colours and sizes left by a click.
                if (questionIndex <= 20) {
                    showNextQuestion();
                    answerLocked = 0;
                    option1View.setTextColor(Color.WHITE);
                    option1View.setTextSize(14);
                    option2View.setTextColor(Color.WHITE);
                    option2View.setTextSize(14);
                    option3View.setTextColor(Color.WHITE);
                    option3View.setTextSize(14);
                    option4View.setTextColor(Color.WHITE);
                    option4View.setTextSize(14);

                    // showNextQuestion above has already cleared answerSelected, so reaching this
                    // line adds one to incorrectCount.
                    if (answerSelected == 0) {
                        incorrectCount++;
                    }
                    answerSelected = 0;
                }
            }
        };

        countDownTimer.start(); // Start the countdown
    }

    // Counts the device as online only when an active network exists and is both available and
    // connected; any exception, including a null manager, gives false.
    public boolean isOnline() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return (info != null && info.isAvailable() && info.isConnected());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // Not null-checked because onCreate creates the interstitial on every path.
        interstitialAd.destroy();
        // A fresh reference to UsersCoins/<userId> is built here because userCoinsRef may have
        // been reassigned to a question node. Both listeners are registered in the same startGame
        // call, so checking amountListener covers userCoinsListener.
        if (amountListener != null) {
            FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userId).removeEventListener(amountListener);
            FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userId).removeEventListener(userCoinsListener);
        }
        // Dismissing open dialogs before the window goes away prevents a leaked-window error.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }

        super.onDestroy();
    }
}

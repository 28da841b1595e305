/*
 * Runs a timed one-minute quiz whose questions are read one at a time from the Realtime Database
 * under OneMinuteDailyChallengeQuestions. Questions are keyed by a running number kept in shared
 * preferences as "OneMinuteQ", so a later session starts at the question after the last one
 * answered. onCreate wires the views, attaches listeners to the user's UsersCoins record and loads
 * ads. When a network is present, it starts a 60-second timer after one second. Each option click
 * scores the answer, locks the options and, two seconds later, saves the key and requests the next
 * question. When the timer ends or the user leaves, TimeFinishFuction decides the prize, writes
 * winner data on a win, and passes the counts to ResultBoardActivity.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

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
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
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

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@IgnoreExtraProperties
@Keep
public class OneMinuteActivity extends AppCompatActivity {
    /**
     * The four option views share one click pattern; QuestionNumberTV shows QuestionCounter and
     * GamePoint shows CorrectAns.
     */
    private TextView QuestionTV, OptionTV1, OptionTV2, OptionTV3, OptionTV4, QuestionNumberTV, timerTV,GamePoint,oncemintexitbtn;
    private String MyPREFERENCES = "MyPrefs";
    /**
     * Scales from zero to full size around the view's centre and is replayed on the question text
     * each time a new question arrives.
     */
    private ScaleAnimation fade_in;

    private String todayDate;
    /**
     * Answer text of the question on screen; a click counts as correct only when the tapped
     * option's text equals it exactly.
     */
    private String AnswerChecker;
    /**
     * QuestionCounter is the 1-based position within this session; CorrectAns and WrongAns start
     * at zero for each activity instance, and their sum is the total sent to the results screen.
     */
    private int QuestionCounter,CorrectAns,WrongAns;
    /**
     * Database key of the current question; unlike QuestionCounter it is saved after each answer
     * and carries across sessions.
     */
    private int UpdateOMQFB;
    private String FirebaseQn;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Set to 1 when the exit button shows an interstitial, so onAdHidden opens the exit dialog
     * once the ad is closed.
     */
    private int ShowAdsVariable;
    private MaxInterstitialAd aplointerstitialAd;
    /**
     * Consecutive interstitial load failures, reset on a successful load and used to size the
     * retry delay.
     */
    private int retryAttempt;

    private RelativeLayout overAllLayout;
    private DatabaseReference databaseReference;
    /**
     * Held so onDestroy can detach both persistent listeners from the user record.
     */
    private ValueEventListener userDetailListener, amountListener;
    /**
     * Copied from the user record by getUserDetail and written into the winner entry by addWinner;
     * they stay null until the first snapshot arrives.
     */
    private String rank_coins,rank_name,rakn_photo;

    private String UserId;
    private FirebaseAuth firebaseAuth;

    /**
     * Prize passed to the results screen: 2 on a win, 0 otherwise.
     */
    private int totalamount;

    private String congr;
    private NativeBannerAd nativeBannerAd;
    private NativeAdListener nativeAdListener;
    private int coins;

    /**
     * The user's stored balance, refreshed by getAmount on every change to the record.
     */
    private float amount;
    /**
     * Becomes true once an amount snapshot has arrived; addAmount writes nothing while it is
     * false.
     */
    private boolean amountRead;
    /**
     * Null until the delayed task in IsOnline starts it; it is cancelled when the user leaves and
     * in onDestroy.
     */
    private CountDownTimer OneMinuteCountDownTimer;

    /**
     * The empty body swallows the back key. The screen can then be left only through the exit
     * flow, the timer running out or the no-internet dialog.
     */
    @Override
    public void onBackPressed() {
        //disable back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_minute_challenge);

        timerTV = findViewById(R.id.OneMinutedaily_timer_txt);
        QuestionNumberTV = findViewById(R.id.qustn_counting_OneMinutedaily);
        QuestionTV = findViewById(R.id.OneMinutedaily_question_field);
        OptionTV1 = findViewById(R.id.OneMinutedaily_opt1);
        OptionTV2 = findViewById(R.id.OneMinutedaily_opt2);
        OptionTV3 = findViewById(R.id.OneMinutedaily_opt3);
        OptionTV4 = findViewById(R.id.OneMinutedaily_opt4);
        GamePoint= findViewById(R.id.OneMinutedaily_points);
        GamePoint.setVisibility(View.GONE);
        oncemintexitbtn= findViewById(R.id.OneMinutequizexit);
        // The game area stays invisible until the network check passes and the timer starts, so no
        // option can be tapped before the clock runs.
        overAllLayout= findViewById(R.id.overAllLayout);
        overAllLayout.setVisibility(View.INVISIBLE);

        firebaseAuth=FirebaseAuth.getInstance();
        // Requires a signed-in user; this uid keys every database path used below.
        UserId=firebaseAuth.getCurrentUser().getUid().toString();


        sharedPreferences = getSharedPreferences(MyPREFERENCES,MODE_PRIVATE );
        editor = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE).edit();
        // Defaults to "1" so a first session starts at question 1; the stored value is the key of
        // the next question to show.
        FirebaseQn= sharedPreferences.getString("OneMinuteQ","1");
        // If the stored text is not a number, the exception is ignored and UpdateOMQFB keeps its
        // default 0, while FirebaseQn still holds the text used for the first fetch.
        try{
            UpdateOMQFB=Integer.parseInt(FirebaseQn);
        }
        catch (NumberFormatException exception){

        }
        // Pivot 0.5 relative to the view itself means the centre. setFillAfter keeps the text at
        // full size after the 600 ms run instead of snapping back.
        fade_in = new ScaleAnimation(0, 1, 0, 1,ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        fade_in.setDuration(600);
        fade_in.setFillAfter(true);

        // The first question is requested before the timer exists; it stays hidden inside
        // overAllLayout until IsOnline reveals the layout.
        FirebasedatabaseQuestion(FirebaseQn);
        Log.d("TAG", "onCreate: "+UpdateOMQFB);

        // The on-screen number counts from 1 for this session, independent of the stored key. For
        // example, with key 37 stored, the first question still shows as 1.
        QuestionCounter=1;
        QuestionNumberTV.setText(String.valueOf(1));
        GamePoint.setText(String.valueOf(CorrectAns));
            // IsOnline either shows a dialog that finishes the activity or schedules the timer.
            // The two listeners fill the balance and profile fields that a win needs before the
            // minute ends.
            IsOnline();
            getAmount();
            getUserDetail();

            nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner_dailymint));

            nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native Banner Ad failed to load
                    Log.e("One mint native", "onError: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rendered with the 100-height template and added to NativeLayout1mnt only if
                    // the banner reports itself loaded; load errors are just logged in onError.
                    if (nativeBannerAd.isAdLoaded()) {
                        // Inflate Native Banner Ad into Container
                        NativeAdLayout nativeAdContainer = findViewById(R.id.NativeLayout1mnt);
                        View adView = NativeBannerAdView.render(OneMinuteActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                        nativeAdContainer.addView(adView);
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };



// load the ad
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        aplointerstitialAd= new MaxInterstitialAd(getResources().getString(R.string.apploinintersitial),this);
        aplointerstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // Interstitial ad failed to load: retry with exponentially growing delays, up to 64 seconds.
                retryAttempt++;
                // The delay is 2 to the power min(6, retryAttempt) seconds. The first failure
                // waits 2 s and the third 8 s; from the sixth failure on, every retry waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        aplointerstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            // The ad is reloaded so a later exit press can find one ready. ShowAdsVariable 1 means
            // the ad came from the exit button, so the exit confirmation follows the ad.
            @Override
            public void onAdHidden(MaxAd ad) {
                // Interstitial Ad is hidden. Pre-load the next ad
                aplointerstitialAd.loadAd();
                if (ShowAdsVariable==1)
                {

                    ExitChallenge();
                }else if (ShowAdsVariable==2)
                {
                    LeavingDialog();
                }

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                // Interstitial ad failed to display. Load the next ad.
                aplointerstitialAd.loadAd();
            }


        });
        // First load. The exit button shows an ad only when isReady() reports one, so a failed
        // load never blocks leaving.
        aplointerstitialAd.loadAd();



        // Both branches advance QuestionCounter and UpdateOMQFB, so a wrong answer also moves on
        // to the next question. The only difference is the colour and which tally grows.
        OptionTV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionTV1.getText().toString().equals(AnswerChecker))
                {

                    OptionTV1.setTextColor(Color.GREEN);
                    OptionTV1.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;
                    CorrectAns++;

                }
                else
                {   OptionTV1.setTextColor(Color.RED);
                    OptionTV1.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;
                    WrongAns++;


                }

                // All four options are locked at once, so a second tap during the two-second pause
                // cannot score the same question again.
                OptionFalse();

                // After two seconds, the new key is saved before the next fetch, so leaving now
                // resumes on the next question. For example, with "5" stored, one answer makes
                // UpdateOMQFB 6, saves "6" and requests question 6. Then the options are unlocked.
                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                editor.putString("OneMinuteQ", String.valueOf(UpdateOMQFB));
                                editor.apply();
                                QuestionNumberTV.setText(String.valueOf(QuestionCounter));
                                GamePoint.setText(String.valueOf(CorrectAns));
                                FirebasedatabaseQuestion(String.valueOf(UpdateOMQFB));
                                OptionTrue();

                    }
                }, 2000L);
                Log.d("TAG", "onClick: "+ QuestionCounter+" / "+UpdateOMQFB);
            }
        });
        // Same flow as the first option, applied to the second option view.
        OptionTV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (OptionTV2.getText().toString().equals(AnswerChecker))
                {

                    OptionTV2.setTextColor(Color.GREEN);
                    OptionTV2.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;
                    CorrectAns++;

                }
                else
                {   OptionTV2.setTextColor(Color.RED);
                    OptionTV2.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;
                    WrongAns++;

                }

                OptionFalse();

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                editor.putString("OneMinuteQ", String.valueOf(UpdateOMQFB));
                                editor.apply();
                                QuestionNumberTV.setText(String.valueOf(QuestionCounter));
                                GamePoint.setText(String.valueOf(CorrectAns));
                                FirebasedatabaseQuestion(String.valueOf(UpdateOMQFB));
                                OptionTrue();

                            }
                        }, 2000L);
            }
        });
        // Same flow as the first option, applied to the third option view.
        OptionTV3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (OptionTV3.getText().toString().equals(AnswerChecker))
                {

                    OptionTV3.setTextColor(Color.GREEN);
                    OptionTV3.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;

                    CorrectAns++;
                }
                else
                {   OptionTV3.setTextColor(Color.RED);
                    OptionTV3.setTextSize(20);
                    QuestionCounter++;
                    UpdateOMQFB++;
                    WrongAns++;

                }

                OptionFalse();

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                editor.putString("OneMinuteQ", String.valueOf(UpdateOMQFB));
                                editor.apply();
                                QuestionNumberTV.setText(String.valueOf(QuestionCounter));
                                GamePoint.setText(String.valueOf(CorrectAns));
                                FirebasedatabaseQuestion(String.valueOf(UpdateOMQFB));
                                OptionTrue();

                            }
                        }, 2000L);
            }
        });
        // Same flow as the first option, applied to the fourth option view.
        OptionTV4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {               if (OptionTV4.getText().toString().equals(AnswerChecker))
            {

                OptionTV4.setTextColor(Color.GREEN);
                OptionTV4.setTextSize(20);
                QuestionCounter++;
                UpdateOMQFB++;

                CorrectAns++;
            }
            else
            {   OptionTV4.setTextColor(Color.RED);
                OptionTV4.setTextSize(20);
                QuestionCounter++;
                UpdateOMQFB++;
                WrongAns++;

            }

                OptionFalse();

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                editor.putString("OneMinuteQ", String.valueOf(UpdateOMQFB));
                                editor.apply();
                                QuestionNumberTV.setText(String.valueOf(QuestionCounter));
                                GamePoint.setText(String.valueOf(CorrectAns));
                                FirebasedatabaseQuestion(String.valueOf(UpdateOMQFB));
                                OptionTrue();

                            }
                        }, 2000L);

            }
        });

        // Calendar.MONTH is zero-based, hence the +1: day 5 with MONTH 2 gives "5/3/" followed by
        // the year. The string is stored as the winner entry's date.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        todayDate = day + "/" + (month + 1) + "/" + year;


        // If an interstitial is ready, it is shown and the flag is set; onAdHidden reads the flag
        // only after the ad is closed and then opens the exit dialog. Without a ready ad, the
        // dialog opens at once.
        oncemintexitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if (aplointerstitialAd.isReady())
                    {
                        aplointerstitialAd.showAd();
                        ShowAdsVariable=1;
                    }else {
                        ExitChallenge();
                    }
            }
        });
    }

    /**
     * A null active network means no connection. The dialog's OK button then dismisses it and
     * finishes the activity. Otherwise, after one second, the game area is revealed and the timer
     * started. Any exception is swallowed, in which case neither happens and the layout stays
     * hidden.
     */
    private void IsOnline() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OneMinuteActivity.this, R.style.CustomAlertDialog);
                View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
                final TextView oky_btn = view.findViewById(R.id.nointernet_oky_btn);
                builder.setView(view);
                final AlertDialog alertDialog = builder.create();
                oky_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            finish();
                        }
                    }
                });
                alertDialog.show();
            } else {
                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Skips revealing the layout and starting a timer when the
                                // activity was destroyed during the one-second wait.
                                if (isDestroyed()) {
                                    return;
                                }
                                overAllLayout.setVisibility(View.VISIBLE);
                                OneMinuteCountDownTimer();
                            }
                        }, 1000);
            }
        } catch (Exception e) {
          }
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms. onTick shows whole seconds left by integer
     * division, so 59400 ms displays "59". onFinish hands over to TimeFinishFuction.
     */
    private void OneMinuteCountDownTimer() {
        OneMinuteCountDownTimer=new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerTV.setText( millisUntilFinished / 1000+"");

            }

            public void onFinish() {
                TimeFinishFuction();
            }
        }.start();
    }

    /**
     * A win needs at least 20 correct answers in this session, and wrong answers do not count
     * against it. With 20 correct and 5 wrong, the prize is 2, the winner entry and new balance
     * are written, then results open. With 19 correct, the prize is 0 and only the results open.
     */
    private void TimeFinishFuction() {

        if (CorrectAns>=20)
        {
         totalamount = 2;
         congr="You Won :)";
         addWinner();
         addAmount();
         ResultActivity();
        }
        else
        {
            totalamount = 0;
            congr="You lost :( points required for win";
            ResultActivity();
        }
    }

    /**
     * Writes the last read balance plus 2, as a string, to UsersCoins/<uid>/amount. It uses the
     * Firebase client with the base URL from resources; for example, a balance of 3.5 is stored as
     * "5.5".
     */
    private void addAmount() {
        // An amount that could not be read is not replaced by the prize.
        if (!amountRead) {
            return;
        }
        Firebase UserData=new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(UserId);
        UserData.child("amount").setValue(String.valueOf(amount+2));
    }

    private void addWinner() {
        // Keyed by uid, so a user's new win overwrites their earlier entry. Unlike addAmount, the
        // amount here is stored as a number rather than a string.
        Firebase addDailyWinner = new Firebase(getString(R.string.firebase_link)).child("DailyWinner").child("Allwinners").child(UserId);
        addDailyWinner.child("userName").setValue(rank_name);
        addDailyWinner.child("coins").setValue(rank_coins);
        addDailyWinner.child("amount").setValue(amount+2);
        addDailyWinner.child("date").setValue(todayDate);
        addDailyWinner.child("imageUrl").setValue(rakn_photo);
    }

    /**
     * A persistent listener maps the user's record onto the Question model and copies coins, name
     * and photo for the winner entry. A missing record or mapping error is caught and leaves the
     * fields as they were.
     */
    private void getUserDetail() {
        databaseReference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(UserId);
        userDetailListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    Question question = dataSnapshot.getValue(Question.class);

                    rank_coins=question.getCoins();
                    rank_name=question.getUserName();
                    rakn_photo=question.getImageUrl();

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * A second persistent listener on the same record refreshes amount and coins on every change.
     * It sets amountRead before parsing, and parse errors are swallowed. The shared
     * databaseReference field is overwritten here, so onDestroy detaches both listeners through
     * fresh references rather than this field.
     */
    private void getAmount() {


        databaseReference = FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(UserId);

        amountListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    Question question = dataSnapshot.getValue(Question.class);
                    amountRead = true;
                    amount= Float.parseFloat(question.getAmount());
                    coins=Integer.parseInt(question.getCoins());

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Half a second after the call, the options return to white at size 14, which clears the green
     * or red mark of the previous answer. The question is read once from
     * OneMinuteDailyChallengeQuestions/<currentQuestion>. On reply, the texts, slide animations
     * and AnswerChecker are set. If the key has no data, getValue returns null, the exception is
     * caught and the previous question stays on screen.
     */
    private void FirebasedatabaseQuestion(String currentQuestion) {

        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OptionTV1.setTextColor(Color.WHITE);
                        OptionTV2.setTextColor(Color.WHITE);
                        OptionTV3.setTextColor(Color.WHITE);
                        OptionTV4.setTextColor(Color.WHITE);
                        OptionTV1.setTextSize(14);
                        OptionTV2.setTextSize(14);
                        OptionTV3.setTextSize(14);
                        OptionTV4.setTextSize(14);
                    }
                }, 500);

        databaseReference = FirebaseDatabase.getInstance().getReference().child("OneMinuteDailyChallengeQuestions").child(currentQuestion);

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {
                    Question question = dataSnapshot.getValue(Question.class);

                QuestionTV.setText(question.getQuestion());
                QuestionTV.startAnimation(fade_in);
                OptionTV1.setText(question.getOption1());
                OptionTV1.startAnimation(AnimationUtils.loadAnimation(OneMinuteActivity.this, R.anim.left_to_center));
                OptionTV2.setText(question.getOption2());
                OptionTV2.startAnimation(AnimationUtils.loadAnimation(OneMinuteActivity.this, R.anim.right_to_center));
                OptionTV3.setText(question.getOption3());
                OptionTV3.startAnimation(AnimationUtils.loadAnimation(OneMinuteActivity.this, R.anim.left_to_center));
                OptionTV4.setText(question.getOption4());
                OptionTV4.startAnimation(AnimationUtils.loadAnimation(OneMinuteActivity.this, R.anim.right_to_center));
                AnswerChecker=question.getAnswer();
            } catch (Exception e) {
            }
            }


        });
    }
    /**
     * Disabling clicks on all four options ignores taps while an answer is being shown; OptionTrue
     * re-enables them.
     */
    private void OptionFalse() {
        OptionTV1.setClickable(false);
        OptionTV2.setClickable(false);
        OptionTV3.setClickable(false);
        OptionTV4.setClickable(false);
    }
    private void OptionTrue() {
        OptionTV1.setClickable(true);
        OptionTV2.setClickable(true);
        OptionTV3.setClickable(true);
        OptionTV4.setClickable(true);
    }
    /**
     * The button labelled "No" only dismisses. "Leave" cancels the timer and runs
     * TimeFinishFuction at once, so a player who already has 20 correct answers still gets the
     * prize and winner entry.
     */
    private void ExitChallenge()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(Html.fromHtml("<font color='#7315A1'>Leaving Quiz</font>"))
                .setMessage(Html.fromHtml("<font color='#7315A1'>Do you really wanna leave one minute challenge? if yes, you will not able to play again today</font>")).setPositiveButton(Html.fromHtml("<font color='#7315A1'>No</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                    }
                }).setNegativeButton(Html.fromHtml("<font color='#7315A1'>Leave</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        OneMinuteCountDownTimer.cancel();
                        TimeFinishFuction();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Unlike ExitChallenge, "Leave" here goes straight to the results screen without the win
     * check, so the reported prize stays at 0.
     */
    private void LeavingDialog()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomAlertDialog).setTitle(Html.fromHtml("<font color='#FFFFFF'>Leaving Quiz</font>"))
                .setMessage(Html.fromHtml("<font color='#FFFFFF'>Do you really wanna leave today challenge? if yes, you will not able to play again today challenge</font>")).setPositiveButton(Html.fromHtml("<font color='#FFFFFF'>No</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                    }
                }).setNegativeButton(Html.fromHtml("<font color='#FFFFFF'>Leave</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        OneMinuteCountDownTimer.cancel();
                        ResultActivity();
                        dialog.dismiss();
                    }
                });
        builder.create();



    }
    /**
     * Every extra is sent as a string; "total" is correct plus wrong answers, and "status"
     * "1Minute" tags which game produced the result. finish() closes this screen after the results
     * screen is launched.
     */
    private void ResultActivity() {


        Intent in = new Intent(OneMinuteActivity.this, ResultBoardActivity.class);
        overridePendingTransition(0,R.anim.center_to_right);
        in.putExtra("total", String.valueOf(CorrectAns+WrongAns));
        in.putExtra("correct", String.valueOf(CorrectAns));
        in.putExtra("incorrect", String.valueOf(WrongAns));
        in.putExtra("ernings", String.valueOf(totalamount));
        in.putExtra("cong", congr);
        in.putExtra("status", "1Minute");

        startActivity(in);
        finish();
    }

    /**
     * The timer is cancelled only if IsOnline got as far as starting it. The two persistent
     * listeners on the user record are removed so they stop writing into this instance. The
     * one-shot question read needs no removal.
     */
    @Override
    protected void onDestroy() {
        if (OneMinuteCountDownTimer != null) {
            OneMinuteCountDownTimer.cancel();
        }
        aplointerstitialAd.destroy();
        nativeBannerAd.destroy();
        FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(UserId).removeEventListener(userDetailListener);
        FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(UserId).removeEventListener(amountListener);
        super.onDestroy();
    }
}

/*
 * Displays quiz results passed in as string extras, with a native ad shown alongside them.
 * onCreate fills six text views from the intent, stores the status extra and starts the ad load.
 * loadNativeAd destroys any earlier ad when a new one arrives and replaces the container's
 * content, and onDestroy releases both the current ad and the loader. The back button uses status
 * to decide whether to return to MainActivity in a fresh task.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solrimex.onlineearning.playquizgame.win.R;

public class ResultBoardActivity extends AppCompatActivity {
    private String status;
    /**
     * Most recently loaded ad. It is held so it can be destroyed when a newer ad replaces it or
     * when the screen closes.
     */
    private MaxAd nativeAd;

    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Uses the ad unit id from the apploinnative string resource. The listener swaps each loaded
     * ad view into native_ad_layout, and a failed load leaves the container as it was.
     */
    void loadNativeAd() {
        // Create a native ad loader
        final FrameLayout adContainer = findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.apploinnative), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                // Save ad for cleanup.
                nativeAd = ad;
                // Add ad view to view.
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });

        // Load the ad.
        nativeAdLoader.loadAd();
    }





    private LinearLayout rewardCard;

    @Override
    public void onBackPressed() {
        Intent it;
        // Requires a non-null status extra. The three recognised values all return the same way:
        // MainActivity starts in a new task with the old task cleared, which removes the quiz
        // screens from the back stack. Any other value does nothing, and since super.onBackPressed
        // is never called, the press is consumed and the screen stays.
        if(status.equals("1Minute")) {
            it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            overridePendingTransition(0, R.anim.center_to_right);
            finish();
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.N)
                return;

            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else if(status.equals("daily")) {
            it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            overridePendingTransition(0, R.anim.center_to_right);
            finish();
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.N)
                return;

            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else if(status.equals("practice")) {
            it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            overridePendingTransition(0, R.anim.center_to_right);
            finish();
            if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.N)
                return;

            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        TextView result = findViewById(R.id.textView6);
        TextView correct = findViewById(R.id.correct);
        TextView wrong = findViewById(R.id.false_answers_number);
        TextView coins = findViewById(R.id.ernedCoins);
        TextView ruppe = findViewById(R.id.congr);
        TextView noofpoints = findViewById(R.id.res_points);

        loadNativeAd();

        rewardCard = findViewById(R.id.rewardCard);



        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Thread.sleep(1500);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        mThread.start();


        // Every value arrives as a string extra, and an absent key gives null.
        Intent mIntent = getIntent();
        String totalQuestions = mIntent.getStringExtra("total");
        String correctAns = mIntent.getStringExtra("correct");
        String wrongAns = mIntent.getStringExtra("incorrect");
        String earnings = mIntent.getStringExtra("ernings");
        String rupees = mIntent.getStringExtra("cong");
        String Points = mIntent.getStringExtra("correct");
        // status is stored here and used only by onBackPressed.
        status =mIntent.getStringExtra("status");
        Log.d("TAG", "onCreate: "+status);

        result.setText(totalQuestions);
        correct.setText(correctAns);
        wrong.setText(wrongAns);
        coins.setText(earnings);
        ruppe.setText(rupees);
        noofpoints.setText(Points);



    }


    @Override
    protected void onDestroy() {
        // nativeAd is still null if no ad ever loaded, hence the check. The current ad is
        // destroyed before the loader itself.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();


    }
}

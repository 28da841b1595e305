// Stand-in for the AppLovin MAX SDK, which is not served: a rewarded ad that always fills and,
// when shown, reports displayed, video started, video completed, user rewarded, then hidden.
// Every event is posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private MaxAd readyAd;
    private boolean destroyed;

    private MaxRewardedAd() {
    }

    // A new ad on every call, so that each caller's listener hears only its own ad.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            readyAd = new MaxAd();
            if (listener != null) {
                listener.onAdLoaded(readyAd);
            }
        });
    }

    public boolean isReady() {
        return readyAd != null;
    }

    // Nothing is shown when no ad is ready.
    public void showAd() {
        if (destroyed || readyAd == null) {
            return;
        }
        final MaxAd ad = readyAd;
        readyAd = null;
        handler.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoStarted(ad);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted(ad);
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onUserRewarded(ad, new MaxReward());
            }
        });
        handler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        readyAd = null;
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the AppLovin MAX SDK, which is not served: an interstitial that always fills and,
// when shown, reports displayed then hidden. Every event is posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd readyAd;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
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
        handler.post(() -> whileShown(ad));
        handler.post(() -> {
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    // What a rewarded ad reports between displayed and hidden.
    void whileShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        readyAd = null;
        handler.removeCallbacksAndMessages(null);
    }
}

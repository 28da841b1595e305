// Stand-in for the AppLovin MAX SDK, which is not served: a rewarded ad that always fills and,
// when shown, reports displayed, video started, video completed, user rewarded, then hidden.
// Every event is posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAdListener listener;

    private MaxRewardedAd() {
        super(null, null);
    }

    // A new ad on every call, so that each caller's listener hears only its own ad.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    void whileShown(MaxAd ad) {
        if (listener != null) {
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward());
        }
    }
}

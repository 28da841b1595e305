// Stand-in for the AppLovin MAX SDK, which is not served: a rewarded ad that always fills and,
// when shown, reports displayed, video started, video completed, user rewarded, then hidden.
// Every event is posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxInterstitialAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private final Activity activity;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(Activity activity) {
        super(null, activity);
        this.activity = activity;
    }

    // One ad per ad unit id for an activity, as the SDK shares it: a second setListener replaces the first.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null || ad.activity != activity) {
            ad = new MaxRewardedAd(activity);
            instances.put(adUnitId, ad);
        }
        return ad;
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

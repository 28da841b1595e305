// Stand-in for the AppLovin MAX SDK, which is not served: a native ad loader that always fills
// with a placeholder view, posted to the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            }
        });
    }

    // The loader keeps nothing per ad, so there is nothing to free.
    public void destroy(MaxAd ad) {
    }

    // A load still pending is not reported.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

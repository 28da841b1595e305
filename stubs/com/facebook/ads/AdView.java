// Stand-in for the Meta Audience Network SDK, which is not served: a banner that always fills,
// shown as a grey placeholder labelled "Ad". onAdLoaded is posted to the main thread.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        this(context, null);
        setMinimumHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * This always reports onAdLoaded and never onError or onLoggingImpression, and it fetches
     * nothing. The real banner requests an ad and can fail.
     */
    public void loadAd(AdViewLoadConfig config) {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    // Configures the banner it came from.
    public class AdViewLoadConfigBuilder {
        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }

    public static class AdViewLoadConfig {
    }
}

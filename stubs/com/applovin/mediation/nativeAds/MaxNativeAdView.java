// Stand-in for the AppLovin MAX SDK, which is not served: a grey placeholder labelled "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        this(context, null);
    }

    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a grey box labelled "Ad" is drawn here. Unlike the real view, no ad content is
        // bound to it.
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}

// Stand-in for the Meta Audience Network SDK, which is not served: renders a native ad as a
// placeholder NativeAdLayout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdLayout(context);
    }
}

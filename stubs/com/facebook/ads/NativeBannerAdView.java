// Stand-in for the Meta Audience Network SDK, which is not served: renders a native banner ad as
// a placeholder NativeAdLayout of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100);

        private final int height;

        Type(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        View view = new NativeAdLayout(context);
        view.setMinimumHeight((int) (type.getHeight() * context.getResources().getDisplayMetrics().density));
        return view;
    }
}

// Stand-in for the Meta Audience Network SDK, which is not served: the stand-in ads need no set-up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

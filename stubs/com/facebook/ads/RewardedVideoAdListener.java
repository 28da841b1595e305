// Stand-in for the Meta Audience Network SDK, which is not served: a type the app only declares.
package com.facebook.ads;

public interface RewardedVideoAdListener {
}

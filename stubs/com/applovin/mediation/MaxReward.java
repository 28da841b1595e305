// Stand-in for the AppLovin MAX SDK, which is not served: the reward handed to onUserRewarded.
package com.applovin.mediation;

public class MaxReward {
}

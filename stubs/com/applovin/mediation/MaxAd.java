// Stand-in for the AppLovin MAX SDK, which is not served: one filled ad, handed to the listeners.
package com.applovin.mediation;

public class MaxAd {
}

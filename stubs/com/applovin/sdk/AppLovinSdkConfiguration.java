// Stand-in for the AppLovin SDK, which is not served: what initializeSdk hands its listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

// Stand-in for the Google Mobile Ads SDK, which is not served: the error type a failed load names
// (the stand-in ads always fill, so none is made).
package com.google.android.gms.ads;

public class LoadAdError {
}

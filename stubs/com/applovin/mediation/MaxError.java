// Stand-in for the AppLovin MAX SDK, which is not served: the error type the listeners name
// (the stand-in ads always fill, so none is made).
package com.applovin.mediation;

public class MaxError {
}

// Stand-in for the Meta Audience Network SDK, which is not served: the error type onError names
// (the stand-in ads always fill, so none is made).
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

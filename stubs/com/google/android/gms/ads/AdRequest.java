/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest. There is no ad server here, so a request
 * carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** Reported when the ad server has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build cannot use. It keeps only the
 * members that the app calls. There is no ad server: every load reports no fill.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which this build cannot use. It keeps only the
 * members that the app calls. There is no ad server: every load reports no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

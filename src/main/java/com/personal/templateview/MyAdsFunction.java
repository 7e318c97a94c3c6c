/*
 * Places AdMob banner and native ads into a given container, and runs an AdMob or Facebook SDK
 * interstitial before a caller's next step. Every ad id and every loading-overlay setting is read
 * from config_data.get(0), so that list must hold an entry before any method here runs.
 * loadandShowInterstitialAd picks a network from the flag and builds the overlay through
 * showLoadingDialog. It hands both to that network's loader, which dismisses the overlay and then
 * fires a guarded callback. The single shared instance keeps the interstitial turn across calls
 * from every screen.
 */
package com.personal.templateview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.myads.Utils;

import java.util.ArrayList;

/**
 * Shows the banner, native and interstitial ads that the remote configuration names. The ids come
 * from the first entry of config_data, which the splash fills.
 */
public class MyAdsFunction {

    private static final String TAG = "MyAdsFunction";

    /**
     * Static and filled from outside, and index 0 is the only entry read here. The callers shown
     * check size() > 0 before use, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<d1_Snaptube_Model> config_data = new ArrayList<>();

    /**
     * Created lazily by getInstance and never replaced, so interPosition is one counter shared by
     * every screen and every flag.
     */
    private static MyAdsFunction myAdsFunction;

    /** Position in a comma-separated interstitial flag; every call takes the next entry. */
    private int interPosition = 0;

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * The context argument is not read. The first call creates the instance and every later call
     * returns that same one.
     */
    public static MyAdsFunction getInstance(Context context) {
        if (myAdsFunction == null) {
            myAdsFunction = new MyAdsFunction();
        }
        return myAdsFunction;
    }

    /**
     * "admob" puts an AdMob banner into the container. Other values show nothing.
     */
    public void showAdmobBanner(Activity activity, String flag, ViewGroup container) {
        if ("admob".equals(flag)) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(config_data.get(0).admob_bannerid);
            // Clearing first leaves one banner in the container however often a screen calls this.
            container.removeAllViews();
            container.addView(adView);
            // The ad view is attached before the request starts, so the banner fills in place once
            // the response arrives.
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * "admob" loads a native ad and shows it in the container once it has loaded. Other values
     * show nothing.
     */
    public void showAdmobNative(Activity activity, String flag, ViewGroup container) {
        if ("admob".equals(flag)) {
            // The container changes only inside onNativeAdLoaded. On failure it keeps whatever it
            // already held, and the error is only logged.
            AdLoader adLoader = new AdLoader.Builder(activity, config_data.get(0).admob_nativeid)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeAdView adView = new NativeAdView(activity);
                            TextView headline = new TextView(activity);
                            headline.setText(nativeAd.getHeadline());
                            adView.addView(headline);
                            // Registering the headline view and then setting the ad ties the shown
                            // text to this NativeAd for the SDK.
                            adView.setHeadlineView(headline);
                            adView.setNativeAd(nativeAd);
                            container.removeAllViews();
                            container.addView(adView);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e(TAG, "native onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the interstitial that the flag names, then runs the callback exactly once: when the ad
     * is dismissed, fails to load or fails to show. A comma-separated flag is taken one entry per
     * call, starting over after the last. "admob" and "fb" load an ad; any other value calls back
     * at once.
     */
    public void loadandShowInterstitialAd(Activity activity, String flag, MyCallback myCallback) {
        // With flag "off,admob", turn 0 gives "off" and turn 1 gives "admob". Turn 2 gives an
        // empty string, which resets the turn to 0 and yields "off" again.
        String type = Utils.getStartType(flag, interPosition);
        if (type.isEmpty()) {
            interPosition = 0;
            type = Utils.getStartType(flag, interPosition);
        }
        // The turn advances for "off" and for unknown entries too, so skipped slots still count.
        interPosition++;

        // The flag in this wrapper drops every call after the first. If a network fires more than
        // one of its end events, the caller's next step still runs once.
        MyCallback once = new MyCallback() {
            boolean called;

            @Override
            public void callbackCall() {
                if (!called) {
                    called = true;
                    myCallback.callbackCall();
                }
            }
        };
        switch (type) {
            case "admob":
                // Each network path gets a fresh overlay. The overlay exists even when it is not
                // shown, so the loaders can always dismiss it.
                showAdmobInterstitial(activity, showLoadingDialog(activity), once);
                break;
            case "fb":
                showFacebookInterstitial(activity, showLoadingDialog(activity), once);
                break;
            default:
                // No ad and no overlay here: the caller continues synchronously, before this
                // method returns.
                once.callbackCall();
                break;
        }
    }

    /**
     * The full-screen loading overlay. It shows only when adLoadingDialog_on_off is "on" in any
     * letter case.
     */
    private Dialog showLoadingDialog(Activity activity) {
        // The dialog is not cancelable and fills the window, so while it shows the user cannot
        // back out of the wait. Only the ad loaders dismiss it.
        Dialog dialog = new Dialog(activity, R.style.Adfulldialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.txt_adloading);
        textView.setText(config_data.get(0).adLoadingDialog_text);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Variants such as "ON" or "On" count as on here, unlike the flags that are compared with
        // equals.
        if (config_data.get(0).adLoadingDialog_on_off.equalsIgnoreCase("on")) {
            dialog.show();
        }
        return dialog;
    }

    private void showAdmobInterstitial(Activity activity, Dialog dialog, MyCallback callback) {
        InterstitialAd.load(activity, config_data.get(0).admob_interid, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // This is the only dismissal on the loaded path; without it the overlay
                        // would stay up after the ad closes.
                        dialog.dismiss();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The next step runs when the user closes the ad, not when the ad
                                // appears.
                                callback.callbackCall();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                callback.callbackCall();
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "admob interstitial onAdFailedToLoad: " + loadAdError.getMessage());
                        // A load failure still ends the wait: the overlay goes and the caller
                        // continues.
                        dialog.dismiss();
                        callback.callbackCall();
                    }
                });
    }

    private void showFacebookInterstitial(Activity activity, Dialog dialog, MyCallback callback) {
        // Final so that the listener below can call show() on this same object once it has loaded.
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, config_data.get(0).fb_interid);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On this path only dismissal or an error ends the wait. The display, click and
                // impression events do nothing.
                callback.callbackCall();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                Log.e(TAG, "fb interstitial onError: " + adError.getErrorMessage());
                dialog.dismiss();
                callback.callbackCall();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                dialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Loading starts here and every result arrives through the listener, so this method
        // returns at once.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}

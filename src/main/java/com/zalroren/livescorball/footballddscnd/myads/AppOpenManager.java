/*
 * Registers for every activity's lifecycle events and counts the started activities to tell when
 * the whole app has gone to the background and come back. A return from the background fetches a
 * new app-open ad. The ad is shown on whichever activity is current when the load finishes. The
 * static field holds the registered manager, which hasAppOpenObserver reads and closeAppOpen
 * clears.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.personal.templateview.MyAdsFunction;
import com.zalroren.livescorball.footballddscnd.MyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows an app-open ad over the current activity each time the app comes back to the
 * foreground. At most one manager is registered at a time.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";

    private static AppOpenManager appOpenManager;

    private final MyApplication myApplication;
    private final String adUnitId;
    private Activity currentActivity;
    /** Activities started since the manager was registered and not stopped yet. */
    private final Set<Activity> startedActivities = new HashSet<>();
    private boolean inBackground = false;

    public AppOpenManager(MyApplication myApplication, String adUnitId) {
        this.myApplication = myApplication;
        this.adUnitId = adUnitId;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Registration happens in the constructor, so creating a manager is enough to start
        // showing ads on later returns.
        appOpenManager = this;
    }

    /**
     * True when the stored configuration turns app-open ads "on" and no manager is registered yet.
     */
    public static boolean hasAppOpenObserver() {
        // get(0) runs only after size() > 0 has held in the same expression.
        return appOpenManager == null && MyAdsFunction.config_data.size() > 0
                && "on".equals(MyAdsFunction.config_data.get(0).check_appopenad);
    }

    /**
     * Unregisters the manager, so no app-open ad shows after this.
     */
    public static void closeAppOpen() {
        if (appOpenManager != null) {
            appOpenManager.myApplication.unregisterActivityLifecycleCallbacks(appOpenManager);
            appOpenManager = null;
        }
    }

    private void fetchAndShowAd() {
        AppOpenAd.load(myApplication, adUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // If no activity is current when the load finishes, the loaded ad is
                        // dropped and not kept for later.
                        if (currentActivity != null) {
                            ad.show(currentActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // This is checked before the add, so only the first start after every tracked activity has
        // stopped counts as a return. Moving from A to B starts B before A stops, so the set is
        // not empty and no ad loads.
        if (startedActivities.isEmpty() && inBackground) {
            inBackground = false;
            fetchAndShowAd();
        }
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Activities started before registration were never added. remove returns false for them,
        // so their stop never marks the app as in the background.
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

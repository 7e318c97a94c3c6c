/*
 * Robolectric tests that drive the real activities and MyAdsFunction against configuration loaded
 * through AppRunner. They check that banners, game buttons and loading overlays follow their
 * config flags, and that a comma-separated interstitial flag is walked in turn. They also check
 * that the caller's callback fires once per call whether an ad loads, fails or is off, and that
 * the screens work with no configuration. Static state such as config_data and the shared ad
 * instance outlives one test, so each test begins from AppRunner.reset.
 */
package com.zalroren.livescorball.footballddscnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;
import com.zalroren.livescorball.footballddscnd.activity.ChannelMediaActivity;
import com.zalroren.livescorball.footballddscnd.activity.CountryMatchActivity;
import com.zalroren.livescorball.footballddscnd.activity.FootballStartActvity;
import com.zalroren.livescorball.footballddscnd.activity.bl_LeagueDetailsActivity;
import com.zalroren.livescorball.footballddscnd.activity.bl_LeagueListActivity;
import com.zalroren.livescorball.footballddscnd.model.CountryAppStart;
import com.zalroren.livescorball.footballddscnd.myads.FootballMatchesActivity;
import com.zalroren.livescorball.footballddscnd.myads.Utils;
import com.zalroren.livescorball.footballddscnd.myads.bl_GenderActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_LanguageActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_StartActivity2;
import com.zalroren.livescorball.footballddscnd.myads.bl_WebsiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Ads, game links and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * A one-element array, so the lambda below can count calls. The counter belongs to the test
     * instance and starts at 0.
     */
    private final int[] called = new int[1];
    private final MyAdsFunction.MyCallback callback = () -> called[0]++;

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /**
     * Tests change flags on this entry directly, and the screens and ad calls started afterwards
     * read the changed values.
     */
    private static d1_Snaptube_Model config() {
        return MyAdsFunction.config_data.get(0);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void adSlotsAndGameLinksFollowTheirFlags() throws Exception {
        AppRunner.loadConfig();
        Activity language = AppRunner.start(bl_LanguageActivity.class);
        // One child means showAdmobBanner attached its ad view exactly once.
        assertEquals(1, ((ViewGroup) language.findViewById(R.id.banner_container)).getChildCount());
        // check_qureka_btn_1 is "on" and check_qureka_btn_2 "off".
        assertEquals(View.VISIBLE, visibility(language, R.id.btn_game3));
        assertEquals(View.GONE, visibility(language, R.id.btn_game4));
        language.findViewById(R.id.btn_game1).performClick();
        assertEquals(config().qureka_url, shadowOf(language).getNextStartedActivity().getDataString());

        // Turning this on makes CountryMatchActivity open the game link as it is created, which
        // the next assertion reads as the next started activity.
        config().check_ad_qureka_inter = "on";
        Activity countryMatch = AppRunner.start(CountryMatchActivity.class);
        assertEquals(config().qureka_url, shadowOf(countryMatch).getNextStartedActivity().getDataString());

        // With no browser to open the link, each screen that opens it on creation still comes up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent extras = new Intent().putExtra("country", new CountryAppStart("England", new ArrayList<>())).putExtra("leagueKey", "eng-premier");
        for (Class<? extends Activity> screen : Arrays.asList(ChannelMediaActivity.class, CountryMatchActivity.class,
                FootballStartActvity.class, bl_LeagueDetailsActivity.class, bl_Guide.class, bl_Guide2.class,
                FootballMatchesActivity.class, bl_GenderActivity.class, bl_StartActivity2.class,
                bl_WebsiteActivity.class, bl_LeagueListActivity.class)) {
            // Each screen is built with both extras that some screens read. isFinishing() being
            // false means none of them closed itself during setup.
            assertFalse(screen.getName(), Robolectric.buildActivity(screen, new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get().isFinishing());
        }
    }

    @Test
    public void commaListIsTakenInTurn() throws Exception {
        AppRunner.loadConfig();
        Activity activity = AppRunner.start(bl_StartActivity2.class);
        MyAdsFunction ads = MyAdsFunction.getInstance(activity);
        // A one-entry flag yields its entry at any turn, because a later position reads empty and
        // resets to 0. Afterwards the turn stands at 1.
        ads.loadandShowInterstitialAd(activity, "off", callback);
        assertEquals(1, called[0]);
        // After a one-entry flag the turn is at entry 1: "admob" waits for its ad, then the list
        // starts over at "off", which calls back at once.
        ads.loadandShowInterstitialAd(activity, "off,admob", callback);
        assertEquals(1, called[0]);
        // The admob load ends asynchronously, so runUntil waits until its callback has fired.
        assertTrue(AppRunner.runUntil(() -> called[0] == 2, 2000));
        // Turn 2 of "off,admob" is empty, so the walk restarts at "off" and calls back before the
        // method returns.
        ads.loadandShowInterstitialAd(activity, "off,admob", callback);
        assertEquals(3, called[0]);
        // Turn 1 gives "admob" again, so the count holds at 3 until the ad path finishes.
        ads.loadandShowInterstitialAd(activity, "off,admob", callback);
        assertEquals(3, called[0]);
        assertTrue(AppRunner.runUntil(() -> called[0] == 4, 2000));
    }

    @Test
    public void callbackRunsExactlyOnce() throws Exception {
        AppRunner.loadConfig();
        Activity activity = AppRunner.start(bl_StartActivity2.class);
        MyAdsFunction ads = MyAdsFunction.getInstance(activity);
        for (String failingToLoad : new String[]{"admob", "fb"}) {
            called[0] = 0;
            ads.loadandShowInterstitialAd(activity, failingToLoad, callback);
            // Loading is asynchronous, so nothing has fired yet when the call returns.
            assertEquals(0, called[0]);
            // Waits the full 500 ms, which gives any duplicate end event time to arrive before the
            // count is checked for exactly one.
            AppRunner.runUntil(() -> false, 500);
            assertEquals(failingToLoad, 1, called[0]);
        }
        for (String noAd : new String[]{"off", "startapp"}) {
            called[0] = 0;
            // "startapp" matches neither admob nor fb, so it takes the default branch just like
            // "off".
            ads.loadandShowInterstitialAd(activity, noAd, callback);
            assertEquals(noAd, 1, called[0]);
        }
    }

    @Test
    public void onIsExactOrAnyCaseAsEachFlagIsCompared() throws Exception {
        AppRunner.loadConfig();
        config().check_qureka_btn_1 = "On";
        config().check_ad_Guide_btn_ON_OFF = "On";
        config().check_ad_Live_Channel_btn_ON_OFF = "oN";
        config().adLoadingDialog_on_off = "ON";
        Activity start = AppRunner.start(bl_StartActivity2.class);
        // btn_game1 is hidden with "On", which shows that check_qureka_btn_1 is compared in exact
        // case. The guide and live-channel buttons accept any case.
        assertEquals(View.GONE, visibility(start, R.id.btn_game1));
        assertEquals(View.VISIBLE, visibility(start, R.id.btn_guide));
        assertEquals(View.VISIBLE, visibility(AppRunner.start(com.zalroren.livescorball.footballddscnd.activity.FootballStartActvity.class), R.id.btn_livechanel));

        MyAdsFunction.getInstance(start).loadandShowInterstitialAd(start, "admob", callback);
        Dialog overlay = ShadowDialog.getLatestDialog();
        // "ON" counts for adLoadingDialog_on_off because showLoadingDialog uses equalsIgnoreCase.
        assertTrue(overlay.isShowing());
        assertEquals(config().adLoadingDialog_text, ((TextView) overlay.findViewById(R.id.txt_adloading)).getText().toString());
        AppRunner.runUntil(() -> called[0] == 1, 2000);
        // Either end of the admob path dismisses the overlay before the callback runs.
        assertFalse(overlay.isShowing());

        config().adLoadingDialog_on_off = "off";
        config().check_ad_Guide_btn_ON_OFF = "off";
        start = AppRunner.start(bl_StartActivity2.class);
        assertEquals(View.GONE, visibility(start, R.id.btn_guide));
        MyAdsFunction.getInstance(start).loadandShowInterstitialAd(start, "admob", callback);
        // The overlay dialog is still created with the flag off, which is why getLatestDialog is
        // not null here; it just never shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutConfigScreensShowNoAdsAndMoveOnAtOnce() {
        // No loadConfig here, so every screen must take its no-config branch.
        Activity language = AppRunner.start(bl_LanguageActivity.class);
        assertEquals(0, ((ViewGroup) language.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, visibility(language, R.id.btn_game1));
        language.findViewById(R.id.animation_view).performClick();
        assertEquals(bl_WebsiteActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        // No interstitial ran, so no overlay dialog was ever built.
        assertNull(ShadowDialog.getLatestDialog());

        Activity gender = AppRunner.start(bl_GenderActivity.class);
        gender.findViewById(R.id.privacy).performClick();
        // With no configuration the privacy button shows the connection toast instead of opening
        // anything.
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gender).getNextStartedActivity());
    }

    @Test
    public void publicHelpers() {
        // Turns count from 0. An index past the last entry, or onto an empty trailing entry, gives
        // an empty string, which loadandShowInterstitialAd treats as the signal to restart.
        assertEquals("b", Utils.getStartType("a,b,c", 1));
        assertEquals("", Utils.getStartType("a,b,c", 3));
        assertEquals("", Utils.getStartType("a,b,", 2));

        Activity activity = AppRunner.start(bl_LanguageActivity.class);
        Uri uri = Uri.parse("https://games.example/play");
        bl_LeagueListActivity.openCustomTab(activity, new CustomTabsIntent.Builder().build(), uri);
        bl_LeagueDetailsActivity.openCustomTab(activity, new CustomTabsIntent.Builder().build(), uri);
        // Each helper starts one intent. The loop reads them in start order and checks the package
        // and the unchanged URI.
        for (int i = 0; i < 2; i++) {
            Intent tab = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(uri, tab.getData());
        }
    }
}

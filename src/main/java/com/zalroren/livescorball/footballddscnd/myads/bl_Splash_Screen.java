/*
 * Shows the launch screen, fetches a remote ad configuration, and chooses which full-screen ad, if
 * any, to show before opening bl_LanguageActivity. onCreate registers the close receiver and
 * reports the first install once. After a one-second delay it either posts to the configuration
 * endpoint or, without a fast connection, moves straight on. A reply with success 1 is copied
 * field by field into a d1_Snaptube_Model, which replaces the contents of the shared
 * MyAdsFunction.config_data list; every ad method here reads the list's first element. The
 * check_ad_splash_inter value then routes to an interstitial, an app-open ad or no ad, and the
 * load-failure, show-failure and dismissal callbacks call nextActivity, which starts the next
 * screen and finishes this one.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import static android.content.ContentValues.TAG;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.zalroren.livescorball.footballddscnd.MyApplication;
import com.zalroren.livescorball.footballddscnd.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that gates entry to the app on the configuration request. It holds the HTTP clients,
 * the ad objects and the callbacks that the load and show steps share.
 */
public class bl_Splash_Screen extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Action string the receiver matches; a broadcast carrying it finishes the splash. Because it
     * is public, other classes can reference it to build that broadcast.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    /**
     * Both fields hold this activity and are set at the start of onCreate. The configuration
     * request uses mContext for the package name, and the interstitial dialog uses activity as its
     * context.
     */
    private Context mContext;
    private Activity activity;


    /**
     * Client used only for the configuration request; the install counter posts through its own
     * client, declared below.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();

    /**
     * Last success value read from either reply, because both response callbacks write it. Only
     * the configuration reply branches on it, and only the value 1 leads to reading the data
     * array.
     */
    int success = 0;

    String PRIVACY_PREF = "privacy_pref_vd";

    AsyncHttpClient client_downloadcount = new AsyncHttpClient();


    private InterstitialAd mInterstitialAd1;

    /**
     * Copied from the configuration reply into static fields so they outlive this activity and
     * other screens can read them. They stay empty strings until a reply with success 1 has been
     * parsed.
     */
    public static String Redirect_Other_App_on_off = "";

    public static String Redirect_Other_App_Url = "";

    /**
     * Incremented once for each fully parsed configuration reply in this process. Because it is
     * static it counts across splash instances; for example, a second successful splash in the
     * same process leaves it at 2.
     */
    public static int initalize_appopenad=0;

    boolean isTimerStarted;

    /**
     * Created with the activity, registered in onCreate and unregistered in onDestroy. The two
     * calls must stay paired, because unregisterReceiver throws when the receiver was never
     * registered.
     */
    private final FirstReceiver firstReceiver = new FirstReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The layout and both context fields are set first, because the receiver registration and
        // the delayed request below depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_splash_screen);

        mContext = this;
        activity = this;

        // Finishes the splash on ACTION_CLOSE while it lives; only this app may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 onward, a receiver registered at runtime must state whether it is
            // exported; older releases only offer the two-argument form.
            registerReceiver(firstReceiver, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(firstReceiver, new IntentFilter(ACTION_CLOSE));
        }

        // Any failure while reading or writing the preference is swallowed, so the splash still
        // reaches the delayed step below.
        try {
            // The default shared preferences of the application context hold the install flag, so
            // it survives restarts of the app.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            // Report the install only once
            if (!settings.getBoolean("install_pref_vd", false)) {

                // The flag is written right after the post is started, not when the reply arrives.
                // A report that fails is therefore not retried on a later launch.
                updatecounter();

                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("install_pref_vd", true);
                editor.apply();
            }
        } catch (Exception e) {

        }

        // After one second the connection is checked. A fast connection leads to the configuration
        // request; otherwise the next screen opens at once and no configuration is stored.
        // Handler() without an argument binds to the looper of the current thread, which is the
        // main thread here because onCreate runs on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both sides of the version test run the same connectivity check and lead to
                    // the same two calls.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (bl_Connectivity.isConnectedFast(bl_Splash_Screen.this)) {
                            getdata_Snaptube();
                        } else {
                            nextActivity();
                        }

                    } else {
                        if (bl_Connectivity.isConnectedFast(bl_Splash_Screen.this)) {
                            getdata_Snaptube();
                        } else {
                            nextActivity();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);
    }

    /**
     * Posts the package name to the download-count endpoint once per install. The reply only
     * updates success and a failure is ignored, so nothing on the splash path waits for this
     * request.
     */
    public void updatecounter() {

        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", getApplicationContext().getPackageName());

        // The base address comes from the backend.url system property and falls back to the
        // default shown when the property is unset. The configuration request builds its address
        // from the same base.
        client_downloadcount.post(System.getProperty("backend.url", "https://backend.example/") + "localadservice/updatedownloadcount.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());


                try {
                    // getInt throws when the key is missing or not numeric; the catch only prints
                    // the stack trace and leaves success unchanged.
                    success = response.getInt("success");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Posts the package name to the configuration endpoint. From the reply it fills the shared ad
     * model, publishes it, and picks the splash ad, so each exit of this request decides how the
     * splash ends.
     */
    private void getdata_Snaptube() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", mContext.getPackageName());

        client_snaptube.post(System.getProperty("backend.url", "https://backend.example/") + "2022files/com.toonscuptour.footballsgame.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());


                try {
                    // The reply must carry an integer success; a missing or non-numeric value
                    // throws and ends up in the catch below.
                    success = response.getInt("success");

                    if (success == 1) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // Only the first element of data is used. An empty array makes
                        // getJSONObject(0) throw JSONException, and the catch below turns that
                        // into a plain move to the next screen.
                        JSONObject jsonObject_ = jsonArray.getJSONObject(0);

                        // Logs the whole first element before any field is read, so the raw
                        // configuration is visible even when a later key turns out to be missing.
                        Log.i("ARRAY : ", jsonObject_ + "");

                        // Every field is read with getString, which throws when a key is missing.
                        // A single absent key therefore aborts the parse before anything is
                        // stored, and the splash moves on with the shared list unchanged.
                        Redirect_Other_App_on_off = jsonObject_.getString("Redirect_Other_App_on_off");
                        Redirect_Other_App_Url = jsonObject_.getString("Redirect_Other_App_Url");

                        String admob_appid = jsonObject_.getString("admob_appid");
                        String admob_splash_interid = jsonObject_.getString("admob_splash_interid");
                        String admob_interid = jsonObject_.getString("admob_interid");
                        String admob_nativeid = jsonObject_.getString("admob_nativeid");
                        String admob_bannerid = jsonObject_.getString("admob_bannerid");
                        String appopenad_id = jsonObject_.getString("appopenad_id");
                        String check_appopenad = jsonObject_.getString("check_appopenad");
                        String fb_interid = jsonObject_.getString("fb_interid");
                        String fb_nativeid = jsonObject_.getString("fb_nativeid");
                        String fb_bannerid = jsonObject_.getString("fb_bannerid");
                        String check_ad_splash_inter = jsonObject_.getString("check_ad_splash_inter");
                        String check_ad_native = jsonObject_.getString("check_ad_native");
                        String check_ad_native2 = jsonObject_.getString("check_ad_native2");
                        String check_ad_banner = jsonObject_.getString("check_ad_banner");

                        String Impression_URl = jsonObject_.getString("Impression_URl");

                        String check_ad_GenderActivity_inter = jsonObject_.getString("check_ad_GenderActivity_inter");

                        String check_ad_WebsiteActivity_inter = jsonObject_.getString("check_ad_WebsiteActivity_inter");
                        String check_ad_LanguageActivity_inter = jsonObject_.getString("check_ad_LanguageActivity_inter");
                        String check_ad_SearchEngineActivity_inter = jsonObject_.getString("check_ad_SearchEngineActivity_inter");
                        String check_ad_StartActivity2_inter = jsonObject_.getString("check_ad_StartActivity2_inter");


                        String check_ad_MatchDetailsActivity_inter = jsonObject_.getString("check_ad_MatchDetailsActivity_inter");
                        String check_ad_LeagueListActivity_inter = jsonObject_.getString("check_ad_LeagueListActivity_inter");
                        String check_ad_Guide_inter = jsonObject_.getString("check_ad_Guide_inter");


                        String check_ad_BackPressed_GenderActivity = jsonObject_.getString("check_ad_BackPressed_GenderActivity");
                        String check_ad_BackPressed_WebsiteActivity = jsonObject_.getString("check_ad_BackPressed_WebsiteActivity");
                        String check_ad_BackPressed_LanguageActivity = jsonObject_.getString("check_ad_BackPressed_LanguageActivity");
                        String check_ad_BackPressed_SearchEngineActivity = jsonObject_.getString("check_ad_BackPressed_SearchEngineActivity");
                        String check_ad_BackPressed_StartActivity2 = jsonObject_.getString("check_ad_BackPressed_StartActivity2");

                        String MainActivity_onBackPressed = jsonObject_.getString("MainActivity_onBackPressed");
                        String MatchDetailsActivity_onBackPressed = jsonObject_.getString("MatchDetailsActivity_onBackPressed");
                        String PlayerInfoActivity_onBackPressed = jsonObject_.getString("PlayerInfoActivity_onBackPressed");
                        String LeagueDetailsActivityonBackPressed = jsonObject_.getString("LeagueDetailsActivityonBackPressed");

                        String LeagueListActivity_onBackPressed = jsonObject_.getString("LeagueListActivity_onBackPressed");
                        String TeamDetailsActivity_onBackPressed = jsonObject_.getString("TeamDetailsActivity_onBackPressed");
                        String Guide_onBackPressed = jsonObject_.getString("Guide_onBackPressed");
                        String Guide2_onBackPressed = jsonObject_.getString("Guide2_onBackPressed");
                        String ChannelMediaActivity_onBackPressed = jsonObject_.getString("ChannelMediaActivity_onBackPressed");
                        String CountryMatchActivity_onBackPressed = jsonObject_.getString("CountryMatchActivity_onBackPressed");


                        String FootballStartActvity_onBackPressed = jsonObject_.getString("FootballStartActvity_onBackPressed");

                        String FootballMatchesActivity_onBackPressed = jsonObject_.getString("FootballMatchesActivity_onBackPressed");

                        String LiveStreamingActivity_onBackPressed = jsonObject_.getString("LiveStreamingActivity_onBackPressed");

                        String GenderActivity_onCreate_on_off = jsonObject_.getString("GenderActivity_onCreate_on_off");
                        String SearchEngineActivity_onCreate_on_off = jsonObject_.getString("SearchEngineActivity_onCreate_on_off");

                        String WebsiteActivity_onCreate_on_off = jsonObject_.getString("WebsiteActivity_onCreate_on_off");
                        String LanguageActivity_onCreate_on_off = jsonObject_.getString("LanguageActivity_onCreate_on_off");
                        String StartActivity2_onCreate_on_off = jsonObject_.getString("StartActivity2_onCreate_on_off");
                        String ChannelMediaActivity_onCreate_on_off = jsonObject_.getString("ChannelMediaActivity_onCreate_on_off");
                        String CountryMatchActivity_onCreate_on_off = jsonObject_.getString("CountryMatchActivity_onCreate_on_off");
                        String check_ad_ExitActivity_inter = jsonObject_.getString("check_ad_ExitActivity_inter");
                        String check_ad_ExitActivity_native = jsonObject_.getString("check_ad_ExitActivity_native");
                        String check_ad_Guide_btn_ON_OFF = jsonObject_.getString("check_ad_Guide_btn_ON_OFF");
                        String check_ad_Live_Channel_btn_ON_OFF = jsonObject_.getString("check_ad_Live_Channel_btn_ON_OFF");
                        String check_ad_FootballMatchesActivity_inter = jsonObject_.getString("check_ad_FootballMatchesActivity_inter");
                        String check_ad_ChannelMediaActivity_inter = jsonObject_.getString("check_ad_ChannelMediaActivity_inter");
                        String check_ad_CountryMatchActivity_inter = jsonObject_.getString("check_ad_CountryMatchActivity_inter");
                        String check_ad_FootballStartActvity_inter = jsonObject_.getString("check_ad_FootballStartActvity_inter");

                        String qureka_url = jsonObject_.getString("qureka_url");
                        String check_qureka_btn_1 = jsonObject_.getString("check_qureka_btn_1");
                        String check_qureka_btn_2 = jsonObject_.getString("check_qureka_btn_2");
                        String check_ad_qureka_inter = jsonObject_.getString("check_ad_qureka_inter");



                        String privacypolicy = jsonObject_.getString("privacypolicy");
                        String adLoadingDialog_on_off = jsonObject_.getString("adLoadingDialog_on_off");
                        String adLoadingDialog_text = jsonObject_.getString("adLoadingDialog_text");

                        // The counter is raised only after every key has been read, so a reply
                        // that fails to parse leaves it unchanged.
                        initalize_appopenad = initalize_appopenad+1;

                        // The model is fully populated before it is published to the shared list,
                        // so the code that later reads get(0) sees a complete entry.
                        d1_Snaptube_Model data_list = new d1_Snaptube_Model();

                        data_list.setAdmob_appid(admob_appid);
                        data_list.setAdmob_splash_interid(admob_splash_interid);
                        data_list.setAdmob_interid(admob_interid);
                        data_list.setAdmob_nativeid(admob_nativeid);
                        data_list.setAdmob_bannerid(admob_bannerid);
                        data_list.setAppopenad_id(appopenad_id);
                        data_list.setCheck_appopenad(check_appopenad);

                        data_list.setFb_interid(fb_interid);
                        data_list.setFb_bannerid(fb_bannerid);
                        data_list.setFb_nativeid(fb_nativeid);
                        data_list.setCheck_ad_splash_inter(check_ad_splash_inter);
                        data_list.setCheck_ad_native(check_ad_native);
                        data_list.setCheck_ad_native2(check_ad_native2);
                        data_list.setCheck_ad_banner(check_ad_banner);


                        data_list.setImpression_URl(Impression_URl);

                        data_list.setCheck_ad_GenderActivity_inter(check_ad_GenderActivity_inter);

                        data_list.setCheck_ad_WebsiteActivity_inter(check_ad_WebsiteActivity_inter);
                        data_list.setCheck_ad_LanguageActivity_inter(check_ad_LanguageActivity_inter);
                        data_list.setCheck_ad_SearchEngineActivity_inter(check_ad_SearchEngineActivity_inter);
                        data_list.setCheck_ad_StartActivity2_inter(check_ad_StartActivity2_inter);

                        data_list.setCheck_ad_MatchDetailsActivity_inter(check_ad_MatchDetailsActivity_inter);
                        data_list.setCheck_ad_LeagueListActivity_inter(check_ad_LeagueListActivity_inter);
                        data_list.setCheck_ad_Guide_inter(check_ad_Guide_inter);

                        data_list.setCheck_ad_BackPressed_GenderActivity(check_ad_BackPressed_GenderActivity);
                        data_list.setCheck_ad_BackPressed_WebsiteActivity(check_ad_BackPressed_WebsiteActivity);
                        data_list.setCheck_ad_BackPressed_LanguageActivity(check_ad_BackPressed_LanguageActivity);
                        data_list.setCheck_ad_BackPressed_SearchEngineActivity(check_ad_BackPressed_SearchEngineActivity);
                        data_list.setCheck_ad_BackPressed_StartActivity2(check_ad_BackPressed_StartActivity2);

                        data_list.setMainActivity_onBackPressed(MainActivity_onBackPressed);
                        data_list.setMatchDetailsActivity_onBackPressed(MatchDetailsActivity_onBackPressed);
                        data_list.setPlayerInfoActivity_onBackPressed(PlayerInfoActivity_onBackPressed);
                        data_list.setLeagueDetailsActivityonBackPressed(LeagueDetailsActivityonBackPressed);
                        data_list.setLeagueListActivity_onBackPressed(LeagueListActivity_onBackPressed);

                        data_list.setTeamDetailsActivity_onBackPressed(TeamDetailsActivity_onBackPressed);
                        data_list.setGuide_onBackPressed(Guide_onBackPressed);
                        data_list.setGuide2_onBackPressed(Guide2_onBackPressed);
                        data_list.setChannelMediaActivity_onBackPressed(ChannelMediaActivity_onBackPressed);
                        data_list.setCountryMatchActivity_onBackPressed(CountryMatchActivity_onBackPressed);

                        data_list.setFootballStartActvity_onBackPressed(FootballStartActvity_onBackPressed);
                        data_list.setFootballMatchesActivity_onBackPressed(FootballMatchesActivity_onBackPressed);
                        data_list.setLiveStreamingActivity_onBackPressed(LiveStreamingActivity_onBackPressed);

                        data_list.setGenderActivity_onCreate_on_off(GenderActivity_onCreate_on_off);
                        data_list.setSearchEngineActivity_onCreate_on_off(SearchEngineActivity_onCreate_on_off);

                        data_list.setWebsiteActivity_onCreate_on_off(WebsiteActivity_onCreate_on_off);
                        data_list.setLanguageActivity_onCreate_on_off(LanguageActivity_onCreate_on_off);
                        data_list.setStartActivity2_onCreate_on_off(StartActivity2_onCreate_on_off);
                        data_list.setChannelMediaActivity_onCreate_on_off(ChannelMediaActivity_onCreate_on_off);
                        data_list.setCountryMatchActivity_onCreate_on_off(CountryMatchActivity_onCreate_on_off);
                        data_list.setCheck_ad_ExitActivity_inter(check_ad_ExitActivity_inter);
                        data_list.setCheck_ad_ExitActivity_native(check_ad_ExitActivity_native);

                        data_list.setCheck_ad_Guide_btn_ON_OFF(check_ad_Guide_btn_ON_OFF);
                        data_list.setCheck_qureka_btn_1(check_qureka_btn_1);
                        data_list.setCheck_qureka_btn_2(check_qureka_btn_2);

                        data_list.setCheck_ad_Live_Channel_btn_ON_OFF(check_ad_Live_Channel_btn_ON_OFF);
                        data_list.setCheck_ad_FootballMatchesActivity_inter(check_ad_FootballMatchesActivity_inter);
                        data_list.setCheck_ad_ChannelMediaActivity_inter(check_ad_ChannelMediaActivity_inter);
                        data_list.setCheck_ad_CountryMatchActivity_inter(check_ad_CountryMatchActivity_inter);
                        data_list.setCheck_ad_FootballStartActvity_inter(check_ad_FootballStartActvity_inter);

                        data_list.setQureka_url(qureka_url);
                        data_list.setCheck_ad_qureka_inter(check_ad_qureka_inter);

                        data_list.setPrivacypolicy(privacypolicy);
                        data_list.setAdLoadingDialog_on_off(adLoadingDialog_on_off);
                        data_list.setAdLoadingDialog_text(adLoadingDialog_text);

                        // Every read of the ad configuration goes through get(0), so the new
                        // model replaces any that an earlier splash of this process stored.
                        MyAdsFunction.config_data.clear();
                        MyAdsFunction.config_data.add(data_list);

                        // An AppOpenManager is built with the newly received app-open unit id only
                        // when hasAppOpenObserver returns true; this class keeps no reference to
                        // that instance.
                        if (AppOpenManager.hasAppOpenObserver()) {
                            new AppOpenManager(MyApplication.getInstance(), appopenad_id);
                        }

                        // The connection is checked a second time when the reply arrives; without
                        // a fast connection no ad is attempted and the next screen opens.
                        if (bl_Connectivity.isConnectedFast(bl_Splash_Screen.this))
                        {
                            // The string match is exact and case-sensitive. For example, "Admob"
                            // falls through to default and opens the next screen with no ad.
                            switch (MyAdsFunction.config_data.get(0).check_ad_splash_inter){
                                case "admob":
                                    // admob loads the splash interstitial behind a loading dialog
                                    // and shows it as soon as it loads.
                                    showSplashAdmobInter();
                                    break;

                                case "fb":
                                    // fb does the same with the com.facebook.ads interstitial,
                                    // using fb_interid.
                                    showFacebooknSplashInterstitialAd(bl_Splash_Screen.this);
                                    break;

                                case "appopen":
                                    // appopen loads an app-open ad with the appopenad_id just
                                    // stored and shows it two seconds after it loads.
                                    fetchAd();
                                    break;

                                case "off":
                                    // off and any unknown value both skip the ad and leave right
                                    // away.
                                    nextActivity();
                                    break;

                                default:
                                    nextActivity();
                                    break;

                            }
                        }
                        else
                        {
                            nextActivity();
                        }
                    } else {
                        // Any other success value stores nothing and opens the next screen.
                        nextActivity();
                    }
                } catch (JSONException e) {
                    // A malformed reply is treated like a failed one: the stack trace is printed
                    // and the next screen opens, with the shared list left as it was.
                    e.printStackTrace();
                    nextActivity();
                }

            }

            // This JSON variant forwards to the string variant, passing the error body as text.
            // The two failure shapes therefore share one exit, and a null body becomes the text
            // "null".
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // loopj reports a request with no reply (unknown host, refused connection) here.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request opens the next screen with no ad shown; the response text is
                // logged afterwards.
                nextActivity();
                Log.e("Response : ", responseString);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }


    /**
     * Builds a default request with no extras for the app-open load; the interstitial path builds
     * its own request the same way.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Declared as a non-static inner class so that onReceive can call finish on the enclosing
     * splash activity.
     */
    class FirstReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("LLL_FirstReceiver", "FirstReceiver");

            // Only ACTION_CLOSE finishes the activity; this matches the single action in the
            // filter used at registration.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }

        }
    }

    /**
     * Callback for the app-open ad. fetchAd creates it, and the delayed show step attaches it, so
     * it must exist before the load completes.
     */
    FullScreenContentCallback fullScreenContentCallback;


    /**
     * Holds the app-open ad once it has been shown; while it is non-null, fetchAd returns without
     * loading.
     */
    private AppOpenAd appOpenAd = null;

    /**
     * Holds the most recent load callback built by getAdsLoad.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private long loadTime = 0;

    /**
     * Left empty, so the back key does nothing while the splash waits for the configuration or an
     * ad. The screen leaves only through nextActivity or an ACTION_CLOSE broadcast.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Returns true once an app-open ad has been stored. The field is set only inside the delayed
     * show, so it still reads false during the two-second wait after a load.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Prepares the app-open content callback and then starts the load. The callback is built first
     * because the delayed show in getAdsLoad attaches this field.
     */
    public void fetchAd() {

        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // Dismissal and a failed show both lead to the next screen; a successful show only logs
        // and then waits for the dismissal.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("LOG_TAG", adError.getMessage());

                nextActivity();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");

            }
        };


        getAdsLoad();
    }

    /**
     * Opens the next screen and finishes this one, so back never returns to the splash.
     */
    private void nextActivity() {
        startActivity(new Intent(this,bl_LanguageActivity.class));
        finish();
    }

    /**
     * Loads a portrait app-open ad for the unit id in config_data.get(0). It must run only after
     * that list has been filled, or get(0) throws on an empty list.
     */
    private void getAdsLoad() {
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);

                // The ad is shown two seconds after it loads. The content callback is attached
                // right after show is called, and appOpenAd is set last, which makes isAdAvailable
                // true from that point on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        ad.show(bl_Splash_Screen.this);
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd = ad;
                    }
                }, 2000);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);


                // A load failure skips the ad and opens the next screen, then logs the error
                // message.
                nextActivity();
                Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());

            }
        };


        AdRequest request = getAdRequest();

        AppOpenAd.load(
                this, /* Context */
                MyAdsFunction.config_data.get(0).appopenad_id,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy.
        unregisterReceiver(firstReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        isTimerStarted =false;

    }


    /**
     * Shows a full-screen loading dialog, loads the splash interstitial and shows it as soon as it
     * loads; when no configuration is stored, it moves on at once.
     */
    public void showSplashAdmobInter() {

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // The dialog cannot be cancelled and is stretched to fill the whole window, so the
            // user waits on it until the load callback removes it.
            Dialog dialog = new Dialog(activity, R.style.Adfulldialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            TextView textView = dialog.findViewById(R.id.txt_adloading);

            textView.setText(MyAdsFunction.config_data.get(0).adLoadingDialog_text);
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            // The dialog is shown only when adLoadingDialog_on_off equals "on" ignoring case; for
            // example, "ON" also shows it, while "off" leaves it hidden but the load still runs.
            if (MyAdsFunction.config_data.get(0).adLoadingDialog_on_off.equalsIgnoreCase("on")) {
                dialog.show();
            }

            AdRequest adRequest1 = new AdRequest.Builder().build();
            InterstitialAd.load(this,  MyAdsFunction.config_data.get(0).admob_splash_interid, adRequest1,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The dialog is dismissed before the ad is shown so it does not stay
                            // behind the ad. Dismissing the ad or a failed show then opens the
                            // next screen.
                            mInterstitialAd1 = ad;
                            if (mInterstitialAd1 != null) {

                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                mInterstitialAd1.show(bl_Splash_Screen.this);
                            }
                            mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    nextActivity();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    nextActivity();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A load failure removes the overlay and advances to the next screen
                            // instead of waiting.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            nextActivity();
                        }
                    });
        } else {
            nextActivity();
        }


    }


    /* ================================================================================================================================ f b */

    public void showFacebooknSplashInterstitialAd(Activity activity) {

        // Follows the same flow as the other interstitial path, but with the com.facebook.ads
        // interstitial for fb_interid. The activity passed in is used for the dialog and the ad,
        // while nextActivity still acts on this splash.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // Uses R.style.fulldialog rather than the Adfulldialog style of the other path; the
            // dialog is otherwise built the same way.
            Dialog dialog = new Dialog(activity, R.style.fulldialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            TextView textView = dialog.findViewById(R.id.txt_adloading);

            textView.setText(MyAdsFunction.config_data.get(0).adLoadingDialog_text);
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            if (MyAdsFunction.config_data.get(0).adLoadingDialog_on_off.equalsIgnoreCase("on")) {
                dialog.show();
            }

            // Declared final so the listener's onAdLoaded can call show on it.
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MyAdsFunction.config_data.get(0).fb_interid);


            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e(TAG, "Interstitial ad displayed.");



                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "Interstitial ad dismissed.");

                    // onAdLoaded normally closes the dialog first, so isShowing keeps dismiss from
                    // running on an already closed dialog.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    nextActivity();

                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    Log.e(TAG, "Splash FB Interstitial ad failed to load: " + adError.getErrorMessage());

                    // A load or display error clears the dialog and opens the next screen, so a
                    // failed load does not leave the splash stuck behind the dialog.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    nextActivity();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The ad is shown straight after loading with no delay, and the next screen
                    // opens only when onInterstitialDismissed fires.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };


            // Loading starts only after the listener has been built and attached through the load
            // config; every result arrives through that listener.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } else {

            // Without a stored configuration this path waits two seconds before moving on, whereas
            // the other interstitial path moves on at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    nextActivity();

                }
            }, 2000);
        }

    }


}

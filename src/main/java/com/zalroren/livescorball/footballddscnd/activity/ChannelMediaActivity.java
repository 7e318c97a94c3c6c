/*
 * Builds a hub screen that, on creation, may open the qureka_url in a Custom Tab, shows banner and
 * native ads, and decides which game buttons appear, all from flags in MyAdsFunction.config_data.
 * Taps on the three channel images go to LiveStreamingActivity. The back arrow and system back go
 * to FootballStartActvity. Each of these passes first through an interstitial call whose callback
 * does the navigation and closes this screen. The six game buttons share fun_gamezope, which opens
 * the same URL again. The only shared state is the static config list, read afresh at every check
 * rather than cached in the activity.
 */
package com.zalroren.livescorball.footballddscnd.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.R;
import com.personal.templateview.MyAdsFunction;

/**
 * Hub screen with three channel images and six game buttons. Every ad and link decision reads only
 * element 0 of MyAdsFunction.config_data. A null or empty list means no ads and plain
 * navigation.
 */
public class ChannelMediaActivity extends AppCompatActivity {

    /**
     * Views bound in onCreate after setContentView; they stay null until then, so no listener or
     * visibility call may move above the findViewById block.
     */
    ImageView channel_1, channel_2, channel_3, ll_back;
    /**
     * Game buttons in two groups of three: buttons 1 to 3 follow check_qureka_btn_1, and 4 to 6
     * follow check_qureka_btn_2.
     */
    ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below, including banner_container and
        // native_container, which are passed to the ad calls.
        setContentView(R.layout.activity_channel_media);


        // The tab opens only when check_ad_qureka_inter is exactly "on", so a value such as "ON"
        // skips it. It opens as soon as the screen is created, before any view is bound. launchUrl
        // only starts the tab, so onCreate continues and this activity stays underneath.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {
                // A failed launch is printed and ignored, so the rest of the screen setup still
                // runs.
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


        channel_1 = findViewById(R.id.channel_1);
        channel_2 = findViewById(R.id.channel_2);
        channel_3 = findViewById(R.id.channel_3);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);
        // The banner and native flags are passed straight to MyAdsFunction, so whether anything
        // shows in banner_container or native_container is decided there.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).
                    showAdmobBanner(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).
                    showAdmobNative(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }
        // Example: check_qureka_btn_1 "on" and check_qureka_btn_2 "off" shows games 1 to 3 and
        // sets 4 to 6 to GONE, which also frees their layout space. A null or empty config hides
        // all six.
        if (MyAdsFunction.config_data != null &&
                MyAdsFunction.config_data.size() > 0 &&
                MyAdsFunction.config_data.get(0).check_qureka_btn_1.equals("on")) {
            btn_game1.setVisibility(View.VISIBLE);
            btn_game2.setVisibility(View.VISIBLE);
            btn_game3.setVisibility(View.VISIBLE);
        } else {
            btn_game1.setVisibility(View.GONE);
            btn_game2.setVisibility(View.GONE);
            btn_game3.setVisibility(View.GONE);
        }
        if (MyAdsFunction.config_data != null &&
                MyAdsFunction.config_data.size() > 0 &&
                MyAdsFunction.config_data.get(0).check_qureka_btn_2.equals("on")) {
            btn_game4.setVisibility(View.VISIBLE);
            btn_game5.setVisibility(View.VISIBLE);
            btn_game6.setVisibility(View.VISIBLE);
        } else {
            btn_game4.setVisibility(View.GONE);
            btn_game5.setVisibility(View.GONE);
            btn_game6.setVisibility(View.GONE);
        }
        // All three channel images lead to LiveStreamingActivity under the same
        // check_ad_ChannelMediaActivity_inter flag. With config present, navigation happens only
        // inside callbackCall, so it depends on MyAdsFunction invoking the callback. Without
        // config it navigates at once.
        channel_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(ChannelMediaActivity.this).
                            loadandShowInterstitialAd(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).check_ad_ChannelMediaActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                                    // finish removes this hub from the back stack, so going back
                                    // from the stream screen does not return here.
                                    finish();
                                }
                            });
                } else {
                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                    finish();
                }
            }
        });
        // Same path as channel_1; a change to one of the three channel handlers must be copied to
        // the other two.
        channel_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(ChannelMediaActivity.this).
                            loadandShowInterstitialAd(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).check_ad_ChannelMediaActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                                    finish();
                                }
                            });
                } else {
                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                    finish();
                }
            }
        });
        channel_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(ChannelMediaActivity.this).
                            loadandShowInterstitialAd(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).check_ad_ChannelMediaActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                                    finish();
                                }
                            });
                } else {
                    startActivity(new Intent(ChannelMediaActivity.this, LiveStreamingActivity.class));
                    finish();
                }
            }
        });

        // Routes the on-screen arrow through the overridden onBackPressed, so both back paths show
        // the same ad and land on the same screen.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Listeners are set even on hidden buttons. GONE views receive no taps, so the btn flags
        // alone decide whether fun_gamezope can run.
        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
        btn_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
        btn_game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
        btn_game4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
        btn_game5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
        btn_game6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_gamezope();
            }
        });
    }

    /**
     * All six game buttons open the same qureka_url. Any exception is printed and no tab opens,
     * including one thrown because config_data is null or empty.
     */
    public void fun_gamezope() {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Replaces default back handling: super is never called, so instead of simply closing, the
     * screen opens FootballStartActvity and then finishes. The interstitial is keyed by
     * ChannelMediaActivity_onBackPressed, a flag separate from the one used for channel taps, so
     * back ads and channel ads can be switched independently.
     */
    @Override
    public void onBackPressed() {
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(ChannelMediaActivity.this).
                    loadandShowInterstitialAd(ChannelMediaActivity.this, MyAdsFunction.config_data.get(0).ChannelMediaActivity_onBackPressed, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(ChannelMediaActivity.this, FootballStartActvity.class));
                            finish();
                        }
                    });
        } else {
            startActivity(new Intent(ChannelMediaActivity.this, FootballStartActvity.class));
            finish();
        }
    }

}

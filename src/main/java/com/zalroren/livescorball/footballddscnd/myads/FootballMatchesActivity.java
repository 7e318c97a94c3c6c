/*
 * Builds a hub screen that may open a configured web page in a Custom Tab as soon as it is
 * created, then fills its ad containers, shows or hides two groups of three game buttons, and
 * wires every tap. All nine match tiles share one flow. When config exists, an interstitial call
 * receives a callback that opens CountryMatchActivity and finishes this screen. Otherwise the tile
 * navigates at once. The six game buttons all go through fun_gamezope to the same URL, and both
 * the on-screen back arrow and system back go through onBackPressed, which ends at
 * FootballStartActvity.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.activity.CountryMatchActivity;
import com.zalroren.livescorball.footballddscnd.activity.FootballStartActvity;
import com.personal.templateview.MyAdsFunction;

/**
 * Screen with nine match tiles and six game buttons. Every config check reads only element 0 of
 * MyAdsFunction.config_data, and each guard tests for null and an empty list first. When config
 * is missing, the screen shows no ads and navigates directly.
 */
public class FootballMatchesActivity extends AppCompatActivity {

    /**
     * These views are bound once in onCreate and stay null until then, so every visibility change
     * and listener below must come after the findViewById block.
     */
    ImageView match_1, match_2, match_3, match_4, match_5, match_6, match_7, match_8, match_9,
            ll_back,btn_game1,btn_game2,btn_game3,btn_game4,btn_game5,btn_game6;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup finds nothing and
        // returns null.
        setContentView(R.layout.activity_football_matches);

        // Runs before any view is bound, so the tab can open even while the rest of the screen is
        // still being set up.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // The flag must be exactly "on", since equals is case-sensitive; "ON" or "off" both
            // skip the tab. The field must be non-null, because equals is called on it.
            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    // launchUrl only starts the tab activity and returns, so onCreate keeps
                    // running and the views below are still bound and wired behind the tab.
                    customTabsIntent.launchUrl(FootballMatchesActivity.this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
                } catch (Exception e) {
                    // Any exception from parsing the URL or launching the tab is only logged, and
                    // setup of the screen continues.
                    e.printStackTrace();
                }
            }

        }

        // Each id must exist in activity_football_matches as an ImageView, or the assignment or a
        // later setOnClickListener call fails.
        match_1 = findViewById(R.id.match_1);
        match_2 = findViewById(R.id.match_2);
        match_3 = findViewById(R.id.match_3);
        match_4 = findViewById(R.id.match_4);
        match_5 = findViewById(R.id.match_5);
        match_6 = findViewById(R.id.match_6);
        match_7 = findViewById(R.id.match_7);
        match_8 = findViewById(R.id.match_8);
        match_9 = findViewById(R.id.match_9);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        // The banner and the two native slots each follow their own config flag. Each container id
        // must be a ViewGroup in the layout.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            // The flag value is handed over unchanged; this screen makes no on/off test of its own
            // for banner or native ads.
            MyAdsFunction.getInstance(this).showAdmobBanner(this,
                    MyAdsFunction.config_data.get(0).check_ad_banner,
                    findViewById(R.id.banner_container));


            MyAdsFunction.getInstance(this).showAdmobNative(this,
                    MyAdsFunction.config_data.get(0).check_ad_native,
                    findViewById(R.id.native_container));

            MyAdsFunction.getInstance(this).showAdmobNative(this,
                    MyAdsFunction.config_data.get(0).check_ad_native2,
                    findViewById(R.id.native_container2));

        }


        // check_qureka_btn_1 controls btn_game1 to btn_game3 together. Any value other than
        // exactly "on" hides them, and so does missing config, so these buttons appear only when
        // config explicitly enables them.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_qureka_btn_1.equals("on")) {
                btn_game1.setVisibility(View.VISIBLE);
                btn_game2.setVisibility(View.VISIBLE);
                btn_game3.setVisibility(View.VISIBLE);
            }else {
                // GONE rather than INVISIBLE, so the hidden buttons also give up their layout
                // space.
                btn_game1.setVisibility(View.GONE);
                btn_game2.setVisibility(View.GONE);
                btn_game3.setVisibility(View.GONE);
            }
        }else {
            btn_game1.setVisibility(View.GONE);
            btn_game2.setVisibility(View.GONE);
            btn_game3.setVisibility(View.GONE);
        }

        // The same rule applies to btn_game4 to btn_game6 with check_qureka_btn_2, so the trios
        // are independent; for example, btn_1 "on" and btn_2 "off" shows only the first three.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_qureka_btn_2.equals("on")) {
                btn_game4.setVisibility(View.VISIBLE);
                btn_game5.setVisibility(View.VISIBLE);
                btn_game6.setVisibility(View.VISIBLE);
            }else {
                btn_game4.setVisibility(View.GONE);
                btn_game5.setVisibility(View.GONE);
                btn_game6.setVisibility(View.GONE);
            }
        }else {
            btn_game4.setVisibility(View.GONE);
            btn_game5.setVisibility(View.GONE);
            btn_game6.setVisibility(View.GONE);
        }

        // All nine tiles carry identical handler bodies that differ only in the view they are
        // attached to, so a change to the tap flow has to be repeated in each one.
        match_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Config is checked again at tap time rather than captured in onCreate, so a list
                // filled or cleared after creation changes what the tap does.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    // Navigation is deferred into callbackCall, which MyAdsFunction invokes, so
                    // the screen does not move until that call arrives. The tile flag
                    // check_ad_FootballMatchesActivity_inter is passed through unchanged.
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    // Finishing drops this screen from the back stack, so pressing
                                    // back in CountryMatchActivity does not return here.
                                    finish();
                                }
                            });
                } else {
                    // Without config there is no ad step. The tap goes to the same destination and
                    // also finishes, so both paths leave the back stack the same way.
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        match_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        match_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        match_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        match_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        match_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        match_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        match_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        match_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(FootballMatchesActivity.this).loadandShowInterstitialAd(FootballMatchesActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballMatchesActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {
                    Intent intent = new Intent(FootballMatchesActivity.this, CountryMatchActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        // The on-screen back arrow goes through the overridden onBackPressed, so it gets the same
        // interstitial and the same redirect as the system back key.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All six game buttons call the same method, so they open the same URL, and their only
        // difference is which config flag made them visible.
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
     * Opens the URL from element 0 of config_data in a Custom Tab. It is called from the game
     * buttons, which are visible only when config has an element. Any exception from reading
     * config, parsing the URL or launching the tab is caught and logged, so a tap then has no
     * visible effect.
     */
    public void fun_gamezope() {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed is not called, so default back handling is skipped. Both branches end by
     * starting FootballStartActvity and finishing, rather than returning to whatever activity was
     * below.
     */
    @Override
    public void onBackPressed() {

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // The back interstitial has its own flag, FootballMatchesActivity_onBackPressed, so it
            // can be configured apart from the tile interstitial.
            MyAdsFunction.getInstance(this).loadandShowInterstitialAd(this,
                    MyAdsFunction.config_data.get(0).FootballMatchesActivity_onBackPressed,
                    new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent startIntent = new Intent(FootballMatchesActivity.this, FootballStartActvity.class);
                            startActivity(startIntent);
                            // Finishing after the start call means back from FootballStartActvity
                            // does not come back to this screen.
                            finish();

                        }
                    });
        } else {
            // With no config, the redirect happens immediately, and the task ends in the same
            // state as after the callback path.
            Intent startIntent = new Intent(FootballMatchesActivity.this, FootballStartActvity.class);
            startActivity(startIntent);
            finish();
        }

    }
}

/*
 * Builds a screen with country and live-match entries. Like the channel hub, it may open the
 * qureka_url in a Custom Tab on creation, fills the banner and native slots, and shows or hides
 * two groups of three game buttons from config flags. Both entries lead to bl_MainActivity after
 * an interstitial call keyed by check_ad_CountryMatchActivity_inter. The back arrow and system
 * back lead to FootballMatchesActivity under their own flag. With ads, navigation runs in the
 * callback passed to MyAdsFunction and ends by finishing this screen; without config it runs at
 * once.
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
import com.zalroren.livescorball.footballddscnd.myads.FootballMatchesActivity;
import com.personal.templateview.MyAdsFunction;

/**
 * Screen with country and live-match entries plus six game buttons. Like the channel screen, it
 * reads only element 0 of MyAdsFunction.config_data, and a null or empty list skips every ad.
 */
public class CountryMatchActivity extends AppCompatActivity {
    /**
     * Entry views stay unbound until onCreate runs findViewById after
     * setContentView(activity_county).
     */
    ImageView country_btn, livematch_btn, ll_back;
    ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county);


        // The on-create tab opens only for the exact string "on". The launch happens before the
        // views are bound, and onCreate carries on beneath the tab.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


        country_btn = findViewById(R.id.country_btn);
        livematch_btn = findViewById(R.id.livematch_btn);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);
        // Ads are requested only when config exists, and the activity_county layout must hold
        // banner_container and native_container.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).
                    showAdmobBanner(CountryMatchActivity.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).
                    showAdmobNative(CountryMatchActivity.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }
        // A group shows only if config exists and its flag equals "on". For example, a missing
        // list or check_qureka_btn_1 "off" sets games 1 to 3 to GONE.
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
        // livematch_btn and country_btn run identical code and both open bl_MainActivity, so a
        // change meant for one entry must be made to both listeners.
        livematch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(CountryMatchActivity.this).
                            loadandShowInterstitialAd(CountryMatchActivity.this, MyAdsFunction.config_data.get(0).check_ad_CountryMatchActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(CountryMatchActivity.this, bl_MainActivity.class));
                                    // Finishing here means going back from bl_MainActivity skips
                                    // this screen.
                                    finish();

                                }
                            });
                } else {
                    // Without config there is no ad step, so the same destination is reached
                    // directly from the tap.
                    startActivity(new Intent(CountryMatchActivity.this, bl_MainActivity.class));
                    finish();
                }
            }
        });

        country_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(CountryMatchActivity.this).
                            loadandShowInterstitialAd(CountryMatchActivity.this, MyAdsFunction.config_data.get(0).check_ad_CountryMatchActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(CountryMatchActivity.this, bl_MainActivity.class));

                                    finish();

                                }
                            });
                } else {
                    startActivity(new Intent(CountryMatchActivity.this, bl_MainActivity.class));

                    finish();
                }
            }
        });
        // Sends the arrow through onBackPressed so it shares the back ad and the destination.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Taps reach these listeners only while a button is visible, so the btn flags decide
        // whether fun_gamezope can run.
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
     * Opens qureka_url in a Custom Tab on every tap, with no ad flag check. Element 0 is read
     * inside the try, so a null or empty config, or a failed launch, ends in a printed stack trace
     * and no tab.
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
     * Overrides back without calling super: the screen opens FootballMatchesActivity, the class
     * imported from the myads package, and finishes. CountryMatchActivity_onBackPressed picks the
     * ad here, separate from the flag used by the two entry buttons.
     */
    @Override
    public void onBackPressed() {
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(CountryMatchActivity.this).
                    loadandShowInterstitialAd(CountryMatchActivity.this, MyAdsFunction.config_data.get(0).CountryMatchActivity_onBackPressed, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(CountryMatchActivity.this, FootballMatchesActivity.class));
                            finish();

                        }
                    });
        } else {
            startActivity(new Intent(CountryMatchActivity.this, FootballMatchesActivity.class));
            finish();
        }
    }
}

/*
 * Builds a guide menu whose ads and extra link buttons are switched by "on" string flags read from
 * the first entry of the shared MyAdsFunction.config_data list. onCreate may open the configured
 * link in a Custom Tab first, then attaches banner and native ads, sets the six game buttons'
 * visibility, caches six text resources and wires the listeners. Every forward or back move passes
 * through loadandShowInterstitialAd, whose callback starts the next screen and then finishes this
 * one, so the menu is gone from the back stack once the user leaves it.
 */
package com.zalroren.livescorball.footballddscnd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.myads.bl_StartActivity2;
import com.personal.templateview.MyAdsFunction;

/**
 * Menu of six guide entries; each one opens bl_Guide2 with its text in the "bb4" extra. The first
 * element of MyAdsFunction.config_data drives ads and game buttons. When that list is null or
 * empty, no ad is requested and every tap navigates at once.
 */
public class bl_Guide extends AppCompatActivity {
    /**
     * Texts of the six guide entries, read from R.string.text1 to text6 in onCreate. Each click
     * handler reads its field at tap time, so these must be filled before any tap can happen,
     * which onCreate guarantees by setting them before it returns.
     */
    private String guide1;
    private String guide2;
    private String guide3;
    private String guide4;
    private String guide5;
    private String guide6;
    private TextView btn_guide1;
    private TextView btn_guide2;
    private TextView btn_guide3;
    private TextView btn_guide4;
    private TextView btn_guide5;
    private TextView btn_guide6;
    private ImageView ll_back;

    /**
     * Game buttons form two groups of three: check_qureka_btn_1 shows or hides game1 to game3, and
     * check_qureka_btn_2 shows or hides game4 to game6. All six lead to the same link through
     * fun_gamezope.
     */
    ImageView btn_game1;
    ImageView btn_game2;
    ImageView btn_game3;
    ImageView btn_game4;
    ImageView btn_game5;
    ImageView btn_game6;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_guide);
        // The link opens on every creation of this activity while check_ad_qureka_inter equals
        // "on", including each time bl_Guide2 comes back by starting a fresh bl_Guide. A failed
        // launch is caught and printed, and the setup below carries on regardless.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Views are looked up after the Custom Tab launch call; starting another activity does not
        // interrupt this onCreate, so the layout is still fully wired underneath the tab.
        btn_guide1 = findViewById(R.id.btn_guide1);
        btn_guide2 = findViewById(R.id.btn_guide2);
        btn_guide3 = findViewById(R.id.btn_guide3);
        btn_guide4 = findViewById(R.id.btn_guide4);
        btn_guide5 = findViewById(R.id.btn_guide5);
        btn_guide6 = findViewById(R.id.btn_guide6);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);
        ll_back = findViewById(R.id.ll_back);
        // The same null and size check guards every read of config_data.get(0); on an empty list
        // get(0) would throw IndexOutOfBoundsException. The banner and native flags are passed to
        // MyAdsFunction together with their container views from this layout.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_Guide.this).showAdmobBanner(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(bl_Guide.this).showAdmobNative(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));

        }

        // Example: with check_qureka_btn_1 "on" and check_qureka_btn_2 "off", game1 to game3 are
        // VISIBLE and game4 to game6 are GONE; with config_data null or empty both groups fall to
        // the GONE branches, so only the guide entries remain.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_qureka_btn_1.equals("on")) {
                btn_game1.setVisibility(View.VISIBLE);
                btn_game2.setVisibility(View.VISIBLE);
                btn_game3.setVisibility(View.VISIBLE);
            } else {
                btn_game1.setVisibility(View.GONE);
                btn_game2.setVisibility(View.GONE);
                btn_game3.setVisibility(View.GONE);
            }
        } else {
            btn_game1.setVisibility(View.GONE);
            btn_game2.setVisibility(View.GONE);
            btn_game3.setVisibility(View.GONE);
        }

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_qureka_btn_2.equals("on")) {
                btn_game4.setVisibility(View.VISIBLE);
                btn_game5.setVisibility(View.VISIBLE);
                btn_game6.setVisibility(View.VISIBLE);
            } else {
                btn_game4.setVisibility(View.GONE);
                btn_game5.setVisibility(View.GONE);
                btn_game6.setVisibility(View.GONE);
            }
        } else {
            btn_game4.setVisibility(View.GONE);
            btn_game5.setVisibility(View.GONE);
            btn_game6.setVisibility(View.GONE);
        }

        // Loaded once per creation; the values follow the device locale's string resources at that
        // moment.
        guide1 = getResources().getString(R.string.text1);
        guide2 = getResources().getString(R.string.text2);
        guide3 = getResources().getString(R.string.text3);
        guide4 = getResources().getString(R.string.text4);
        guide5 = getResources().getString(R.string.text5);
        guide6 = getResources().getString(R.string.text6);
        // The header back button calls onBackPressed so it takes the same interstitial path as the
        // system back key.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bl_Guide.this.onBackPressed();
            }
        });
        // The six guide handlers share one shape and differ only in which text field is sent, so a
        // change to the navigation must be made in all six, in both the callback and the else
        // branch.
        btn_guide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When configuration exists, navigation happens only inside callbackCall, so the
                // tap has no visible effect until MyAdsFunction invokes that callback. All six
                // entries pass the same check_ad_Guide_inter flag.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide1);
                            startActivity(intent);
                            // Finishing here means bl_Guide2 cannot simply pop back; it starts a
                            // new bl_Guide instead. Example: tap entry three, bl_Guide2 receives
                            // text3 under "bb4", pressing back there creates a new menu whose
                            // onCreate runs again.
                            finish();
                        }
                    });
                } else {
                    // This branch repeats the callback body, keeping the same extra key "bb4" that
                    // bl_Guide2 reads.
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide1);
                    startActivity(intent);
                    finish();
                }
            }
        });
        btn_guide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide2);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide2);
                    startActivity(intent);
                    finish();
                }
            }
        });
        btn_guide3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide3);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide3);
                    startActivity(intent);
                    finish();
                }
            }
        });
        btn_guide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide4);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide4);
                    startActivity(intent);
                    finish();
                }


            }
        });
        btn_guide5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide5);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide5);
                    startActivity(intent);
                    finish();
                }


            }
        });
        btn_guide6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).check_ad_Guide_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                            intent.putExtra("bb4", guide6);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(bl_Guide.this, bl_Guide2.class);
                    intent.putExtra("bb4", guide6);
                    startActivity(intent);
                    finish();
                }


            }
        });
        // All six game buttons share one handler; buttons set GONE take no clicks, so taps only
        // arrive from groups the configuration switched on.
        btn_game1.setOnClickListener(view -> fun_gamezope());
        btn_game2.setOnClickListener(view -> fun_gamezope());
        btn_game3.setOnClickListener(view -> fun_gamezope());
        btn_game4.setOnClickListener(view -> fun_gamezope());
        btn_game5.setOnClickListener(view -> fun_gamezope());
        btn_game6.setOnClickListener(view -> fun_gamezope());
    }

    /**
     * Opens qureka_url from the first configuration entry in a Custom Tab. Any exception from
     * reading the configuration, parsing the string or launching the tab is caught and printed,
     * and the screen stays as it was.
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
     * Back does not return to whatever activity was below; both branches go to bl_StartActivity2,
     * behind an interstitial chosen by the Guide_onBackPressed flag when configuration exists.
     */
    @Override
    public void onBackPressed() {
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_Guide.this).loadandShowInterstitialAd(bl_Guide.this, MyAdsFunction.config_data.get(0).Guide_onBackPressed, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_Guide.this, bl_StartActivity2.class));
                    finish();
                }
            });
        } else {
            // finish follows startActivity so the menu is removed once bl_StartActivity2 is on
            // screen.
            startActivity(new Intent(bl_Guide.this, bl_StartActivity2.class));
            finish();
        }
    }
}

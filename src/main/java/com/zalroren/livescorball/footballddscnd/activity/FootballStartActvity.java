/*
 * Hub screen that may open the configured qureka_url in a Custom Tab as soon as it is created,
 * loads banner and native ads, and shows or hides its game and channel buttons. Each of these
 * choices depends on the first entry of the shared MyAdsFunction.config_data list. The
 * live-channel button, the live-score button and the back path all pass through
 * loadandShowInterstitialAd and navigate only inside its callback. Each of them then finishes this
 * activity. The six game buttons all route to fun_gamezope, which opens the same qureka_url again.
 * When config_data is null or empty, the ads and the launch tab are skipped and navigation happens
 * at once.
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
import com.zalroren.livescorball.footballddscnd.myads.bl_StartActivity2;
import com.personal.templateview.MyAdsFunction;

public class FootballStartActvity extends AppCompatActivity {

    /**
     * These views are assigned in onCreate before any listener is attached, so the listeners below
     * can use them without null checks.
     */
    ImageView ll_back,btn_game1,btn_game2,btn_game3,btn_game4,btn_game5,btn_game6,btn_livechanel,btn_livescr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_start_actvity);

        // Every read of config_data.get(0) sits behind this non-null, non-empty check, because
        // get(0) throws on an empty list. This flag is matched with case-sensitive equals, so only
        // exactly "on" opens the tab.
        if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0) {

            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {

                // Any exception thrown while building or launching the tab is printed and
                // swallowed, so the rest of onCreate still runs.
                try {

                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(this,
                            Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }



        // launchUrl only starts another activity, so onCreate carries on and this screen is fully
        // built underneath the tab.
        btn_livechanel = findViewById(R.id.btn_livechanel);
        btn_livescr = findViewById(R.id.btn_livescr);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        // Banner and native ads are requested only when a config entry exists; the check_ad_banner
        // and check_ad_native values are passed through unchanged for MyAdsFunction to act on.
        if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0) {

            MyAdsFunction.getInstance(this).
                    showAdmobBanner(this,
                            MyAdsFunction.config_data.get(0).check_ad_banner,
                            findViewById(R.id.banner_container));


            MyAdsFunction.getInstance(this).
                    showAdmobNative(this,
                            MyAdsFunction.config_data.get(0).check_ad_native,
                            findViewById(R.id.native_container));

        }

        // check_qureka_btn_1 switches game buttons 1 to 3 as a group; with no config entry, or any
        // value other than exactly "on", all three become GONE and take no layout space, so "ON"
        // hides them.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0
                && MyAdsFunction.config_data.get(0).check_qureka_btn_1.equals("on")) {


            btn_game1.setVisibility(View.VISIBLE);
            btn_game2.setVisibility(View.VISIBLE);
            btn_game3.setVisibility(View.VISIBLE);

        } else {

            btn_game1.setVisibility(View.GONE);
            btn_game2.setVisibility(View.GONE);
            btn_game3.setVisibility(View.GONE);
        }

        // Same rule for buttons 4 to 6 through check_qureka_btn_2; the groups are independent, so
        // btn_1 "on" with btn_2 "off" shows only the first three.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0
                && MyAdsFunction.config_data.get(0).check_qureka_btn_2.equals("on")) {

            btn_game4.setVisibility(View.VISIBLE);
            btn_game5.setVisibility(View.VISIBLE);
            btn_game6.setVisibility(View.VISIBLE);
        }
        else {
            btn_game4.setVisibility(View.GONE);
            btn_game5.setVisibility(View.GONE);
            btn_game6.setVisibility(View.GONE);
        }


        btn_livechanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With a config entry, the move to ChannelMediaActivity happens only inside
                // callbackCall, so the tap shows no navigation until MyAdsFunction calls back;
                // without one, the move is immediate.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

                    MyAdsFunction.getInstance(FootballStartActvity.this).loadandShowInterstitialAd(FootballStartActvity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballStartActvity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {

                                    Intent intent = new Intent(FootballStartActvity.this, ChannelMediaActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                } else {
                    Intent intent = new Intent(FootballStartActvity.this, ChannelMediaActivity.class);
                    startActivity(intent);
                    finish();

                }


            }
        });


        // Same flow as the live-channel button and the same check_ad_FootballStartActvity_inter
        // flag, but the target is FootballMatchesActivity.
        btn_livescr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {


                    MyAdsFunction.getInstance(FootballStartActvity.this).loadandShowInterstitialAd(FootballStartActvity.this,
                            MyAdsFunction.config_data.get(0).check_ad_FootballStartActvity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {

                                    Intent intent = new Intent(FootballStartActvity.this, FootballMatchesActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                } else {

                    Intent intent = new Intent(FootballStartActvity.this, FootballMatchesActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Sends the on-screen back arrow through onBackPressed, so it gets the same interstitial
        // and destination as the system back key.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Unlike the game flags, this one ignores case, so "ON" also shows the button; with no
        // config entry, the visibility from the layout is kept.
        if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0) {

            if (MyAdsFunction.config_data.get(0).check_ad_Live_Channel_btn_ON_OFF.equalsIgnoreCase("on")) {

                btn_livechanel.setVisibility(View.VISIBLE);
            } else {
                btn_livechanel.setVisibility(View.GONE);

            }
        }

       // Each game button is wired separately, but all six open the same page.
       btn_game1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               fun_gamezope();
           }
       });
        btn_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_gamezope();
            }
        });
        btn_game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_gamezope();
            }
        });
        btn_game4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_gamezope();
            }
        });
        btn_game5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_gamezope();
            }
        });
        btn_game6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_gamezope();
            }
        });

    }
    /**
     * Reads config_data.get(0) without the guard used elsewhere; if the list is null or empty, the
     * resulting exception is caught below and the tap opens nothing.
     */
    public void fun_gamezope(){

        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * super.onBackPressed is never called; back leads to bl_StartActivity2, after the
     * FootballStartActvity_onBackPressed interstitial when config exists, and finishes this
     * screen.
     */
    @Override
    public void onBackPressed(){

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {



            MyAdsFunction.getInstance(this).loadandShowInterstitialAd(this,
                    MyAdsFunction.config_data.get(0).FootballStartActvity_onBackPressed, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(FootballStartActvity.this, bl_StartActivity2.class);
                            startActivity(intent);
                            finish();
                        }
                    });


        } else {

            Intent intent = new Intent(FootballStartActvity.this, bl_StartActivity2.class);
            startActivity(intent);
            finish();

        }


    }

}

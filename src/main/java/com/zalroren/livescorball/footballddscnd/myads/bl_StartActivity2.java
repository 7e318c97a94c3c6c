/*
 * Builds a start screen whose content and navigation are driven by the first entry of
 * MyAdsFunction.config_data. onCreate may first open the configured URL in a Custom Tab. It then
 * fills the banner and native containers and shows or hides the guide button and the two
 * game-button groups. The start button, the guide button and back each pass a flag to
 * MyAdsFunction's interstitial loader. The next screen's start and finish() sit in that call's
 * callback, so leaving waits for the callback. When config_data is null or empty, those three
 * paths navigate at once with no ad.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.activity.FootballStartActvity;
import com.zalroren.livescorball.footballddscnd.bl_Guide;
import com.personal.templateview.MyAdsFunction;

/**
 * Screen with a start button, an optional guide button and two groups of three game buttons. Every
 * ad, button visibility and navigation decision here reads its flags from
 * MyAdsFunction.config_data.get(0).
 */
public class bl_StartActivity2 extends AppCompatActivity
{
    /**
     * ll_back's listener only calls onBackPressed, so it and the system back key share one route.
     */
    private ImageView btn_start,btn_guide,ll_back;

    ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_start_2);

        // Each block that reads config_data.get(0) first checks for null and a non-empty list,
        // since get(0) on an empty list throws. Only the exact lowercase string "on" opens the URL
        // here; "ON" does not.
        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0){
        if(MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")){
            // If the launch throws, the failure is only logged and the screen is built as usual.
            try {
                CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
                // launchUrl starts the tab as a separate activity and returns, so the rest of
                // onCreate still runs and this screen is built underneath the tab.
                tabsIntent.launchUrl(bl_StartActivity2.this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

        btn_start=findViewById(R.id.btn_start);
        btn_guide=findViewById(R.id.btn_guide);
        ll_back=findViewById(R.id.ll_back);

        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // Neither check_ad_banner nor check_ad_native is compared here; the raw strings go to
            // MyAdsFunction together with the containers for the ads.
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner,findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native,findViewById(R.id.native_container));
        }

        // Only an exact "on" shows buttons one to three. Any other value, or absent config, sets
        // them GONE, so with no config they are hidden. The second group below follows the same
        // rule with check_qureka_btn_2.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0 && MyAdsFunction.config_data.get(0).check_qureka_btn_1.equals("on")) {
            btn_game1.setVisibility(View.VISIBLE);
            btn_game2.setVisibility(View.VISIBLE);
            btn_game3.setVisibility(View.VISIBLE);
        } else {
            btn_game1.setVisibility(View.GONE);
            btn_game2.setVisibility(View.GONE);
            btn_game3.setVisibility(View.GONE);
        }

        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0 && MyAdsFunction.config_data.get(0).check_qureka_btn_2.equals("on")){
            btn_game4.setVisibility(View.VISIBLE);
            btn_game5.setVisibility(View.VISIBLE);
            btn_game6.setVisibility(View.VISIBLE);
        }else {
            btn_game4.setVisibility(View.GONE);
            btn_game5.setVisibility(View.GONE);
            btn_game6.setVisibility(View.GONE);
        }
            if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                // Unlike the game groups, this compare ignores case, so "ON" also shows the guide
                // button. With no config neither branch runs, and the button keeps the visibility
                // the layout gives it.
                if (MyAdsFunction.config_data.get(0).check_ad_Guide_btn_ON_OFF.equalsIgnoreCase("on")) {
                    btn_guide.setVisibility(View.VISIBLE);
                } else {
                    btn_guide.setVisibility(View.GONE);
                }
            }

        btn_start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    // FootballStartActvity is started only inside callbackCall, so nothing happens
                    // until MyAdsFunction invokes it. finish() then removes this screen, so back
                    // from the next screen does not return here.
                    MyAdsFunction.getInstance(bl_StartActivity2.this).loadandShowInterstitialAd(bl_StartActivity2.this, MyAdsFunction.config_data.get( 0 ).check_ad_StartActivity2_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(bl_StartActivity2.this, FootballStartActvity.class));
                            finish();
                        }
                    });
                } else{
                    startActivity(new Intent(bl_StartActivity2.this, FootballStartActvity.class));
                    finish();
                }
            }
        });
        btn_guide.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    // The guide button reuses the start button's interstitial flag,
                    // check_ad_StartActivity2_inter; only the destination differs.
                    MyAdsFunction.getInstance(bl_StartActivity2.this).loadandShowInterstitialAd(bl_StartActivity2.this, MyAdsFunction.config_data.get( 0 ).check_ad_StartActivity2_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(bl_StartActivity2.this, bl_Guide.class));
                            finish();
                        }
                    });
                } else {
                    startActivity(new Intent(bl_StartActivity2.this, bl_Guide.class));
                    finish();
                }
            }
        });

        // All six game buttons open the same configured URL through fun_gamezope. A button set
        // GONE cannot be tapped, so the two visibility flags decide which of them can fire.
        btn_game1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
            }
        });
        btn_game2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
            }
        });
        btn_game3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
            }
        });
        btn_game4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
            }
        });
        btn_game5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
            }
        });
        btn_game6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fun_gamezope();
                
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    /**
     * Unlike onCreate, this reads config_data.get(0) with no guard. If the list is null or empty,
     * the exception lands in the catch block and is only printed, so the tap does nothing visible.
     */
    public void fun_gamezope()
    {
        try{
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            tabsIntent.launchUrl(bl_StartActivity2.this, Uri.parse(MyAdsFunction.config_data.get( 0 ).qureka_url));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called. Back always leads to bl_GenderActivity, using the
        // back-press interstitial flag when config exists, and this screen is finished either way.
        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_StartActivity2.this).loadandShowInterstitialAd(bl_StartActivity2.this, MyAdsFunction.config_data.get( 0 ).check_ad_BackPressed_StartActivity2, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_StartActivity2.this, bl_GenderActivity.class));
                    finish();
                }
            });
        } else{
            startActivity(new Intent(bl_StartActivity2.this, bl_GenderActivity.class));
            finish();
        }
    }

}

/*
 * Builds a screen of four search images, a forward image and two game-button groups, all
 * controlled by the first entry of MyAdsFunction.config_data. onCreate may first open the
 * configured URL in a Custom Tab, then fills the ad containers and sets game-button visibility.
 * The search images act as a one-of-four picker whose state exists only in the drawables they
 * show. The forward image leads to bl_GenderActivity and back leads to bl_LanguageActivity. Each
 * goes through an interstitial whose callback starts the next screen and finishes this one, or
 * navigates directly when config_data is null or empty.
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
import com.personal.templateview.MyAdsFunction;

/**
 * Screen with four search images, a forward image and two groups of three game buttons. Ads,
 * button visibility and navigation all read flags from MyAdsFunction.config_data.get(0).
 */
public class bl_WebsiteActivity extends AppCompatActivity
{
    /**
     * No field records which search image is picked. The choice lives only in the drawable each
     * ImageView currently shows, and nothing in this class reads it back.
     */
    private ImageView google,mcbing,duckgo,ll_back,yahoo,animation_view;

    ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_website);

        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0){
            // The null and size check is needed because get(0) throws on an empty list. Only the
            // exact lowercase "on" opens the URL; "ON" does not.
            if(MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")){
                // If the launch throws, the failure is only logged and the screen is built as usual.
                try {
                    CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
                    // launchUrl returns once the tab is started, so the rest of onCreate still
                    // runs and the screen is built beneath the tab.
                    tabsIntent.launchUrl(bl_WebsiteActivity.this, Uri.parse(MyAdsFunction.config_data.get( 0 ).qureka_url));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // These lookups must follow setContentView, because before it the activity has no views to
        // search.
        google= findViewById(R.id.google);
        mcbing= findViewById(R.id.mcbing);
        yahoo= findViewById(R.id.yahoo);
        duckgo= findViewById(R.id.duckgo);
        ll_back=findViewById(R.id.ll_back);

        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // The banner and native flags are passed on as raw strings; this class never compares
            // them itself.
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner,findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native,findViewById(R.id.native_container));
        }

        // An exact "on" shows buttons one to three; any other value or missing config hides them.
        // The second group repeats this with check_qureka_btn_2.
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

        animation_view = findViewById(R.id.animation_view);
        animation_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    // The forward path uses check_ad_GenderActivity_inter, which matches its
                    // destination. bl_GenderActivity starts only when MyAdsFunction calls
                    // callbackCall, and finish() then drops this screen from the back stack.
                    MyAdsFunction.getInstance(bl_WebsiteActivity.this).loadandShowInterstitialAd(bl_WebsiteActivity.this, MyAdsFunction.config_data.get( 0 ).check_ad_GenderActivity_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(bl_WebsiteActivity.this, bl_GenderActivity.class));
                            finish();
                        }
                    });
                } else {
                    // Without config the same screen opens directly, with no ad step.
                    startActivity(new Intent(bl_WebsiteActivity.this, bl_GenderActivity.class));
                    finish();
                }
            }
        });

        // Every search-image listener sets all four drawables, so after any tap exactly one image
        // shows its selected drawable and the other three show their frame drawables. For example,
        // tapping yahoo shows yahooimg beside ic_frame_google, ic_frame_bing and ic_frame_duck.
        // Before any tap, the images show whatever the layout sets.
        google.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                google.setImageResource(R.drawable.googleimg);
                mcbing.setImageResource(R.drawable.ic_frame_bing);
                yahoo.setImageResource(R.drawable.ic_frame_yahoo);
                duckgo.setImageResource(R.drawable.ic_frame_duck);
            }
        });
        mcbing.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mcbing.setImageResource(R.drawable.binggimg);
                yahoo.setImageResource(R.drawable.ic_frame_yahoo);
                duckgo.setImageResource(R.drawable.ic_frame_duck);
                google.setImageResource(R.drawable.ic_frame_google);
            }
        });
        yahoo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                yahoo.setImageResource(R.drawable.yahooimg);
                duckgo.setImageResource(R.drawable.ic_frame_duck);
                google.setImageResource(R.drawable.ic_frame_google);
                mcbing.setImageResource(R.drawable.ic_frame_bing);
            }
        });
        duckgo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                duckgo.setImageResource(R.drawable.duckkimg);
                google.setImageResource(R.drawable.ic_frame_google);
                mcbing.setImageResource(R.drawable.ic_frame_bing);
                yahoo.setImageResource(R.drawable.ic_frame_yahoo);
            }
        });

        // The back image shares the system back route, so both go through the same back-press
        // interstitial.
        ll_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // All six game buttons open the same URL through fun_gamezope. A GONE button cannot be
        // tapped, so the visibility flags decide which buttons can fire.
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
    }

    /**
     * Reads config_data.get(0) without the guard used in onCreate. A null or empty list throws
     * inside the try, so the error is only printed and the tap does nothing visible.
     */
    public void fun_gamezope()
    {
        try{
            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            tabsIntent.launchUrl(bl_WebsiteActivity.this, Uri.parse(MyAdsFunction.config_data.get( 0 ).qureka_url));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Replaces the default back behaviour without calling super. Back always goes to
     * bl_LanguageActivity and finishes this screen, after the back-press interstitial when config
     * exists.
     */
    @Override
    public void onBackPressed() {
        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_WebsiteActivity.this).loadandShowInterstitialAd(bl_WebsiteActivity.this, MyAdsFunction.config_data.get( 0 ).check_ad_BackPressed_WebsiteActivity, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_WebsiteActivity.this, bl_LanguageActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(bl_WebsiteActivity.this, bl_LanguageActivity.class));
            finish();
        }
    }
}

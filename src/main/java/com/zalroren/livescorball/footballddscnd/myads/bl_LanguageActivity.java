/*
 * Runs a language picker whose five flag images act as a single-choice group, swapping drawables
 * so only the tapped one shows its filled image. Banner and native ads and two groups of three
 * game buttons are set up from the first entry of MyAdsFunction.config_data. Each game button
 * opens qureka_url through fun_gamezope. Tapping animation_view moves on to bl_WebsiteActivity and
 * back goes to ExitActivity. Each first passes through MyAdsFunction.loadandShowInterstitialAd
 * with its own flag when config exists, or navigates directly when it doesn't. The chosen language
 * lives only in the images shown and is not passed to the next screen.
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
 * Language picker with banner and native ads and six game buttons, all driven by the first entry
 * of MyAdsFunction.config_data. With a null or empty list there are no ads and every game button
 * is hidden.
 */
public class bl_LanguageActivity extends AppCompatActivity {

    /**
     * ll_back only forwards to onBackPressed, so the back image and the system back both end at
     * ExitActivity.
     */
    private ImageView animation_view, ll_back;
    /**
     * Each image has a fixed pair of drawables. When not chosen they show languageimg_1 to 5
     * (engindia 1, engusa 2, engcand 3, engaus 4, enguk 5), and when chosen each shows its own
     * fill_image.
     */
    private ImageView enguk, engaus, engindia, engcand, engusa;

    /**
     * Package-private, unlike the other views; btn_game1 to 3 follow check_qureka_btn_1 and
     * btn_game4 to 6 follow check_qureka_btn_2.
     */
    ImageView btn_game1, btn_game2, btn_game3,
            btn_game4, btn_game5, btn_game6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_language);
        engindia = findViewById(R.id.engindia);
        engusa = findViewById(R.id.engusa);
        engcand = findViewById(R.id.engcand);
        engaus = findViewById(R.id.engaus);
        enguk = findViewById(R.id.enguk);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        // Each ad call gets its on/off flag string from config plus the container to fill; how the
        // flag is read is left to MyAdsFunction.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(bl_LanguageActivity.this).showAdmobBanner(bl_LanguageActivity.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(bl_LanguageActivity.this).showAdmobNative(bl_LanguageActivity.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));

        }

        // Every branch sets visibility explicitly: "on" (exact, case-sensitive) shows the group,
        // while any other value or a null or empty config list hides it with GONE, so it takes no
        // layout space.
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
        // Looked up after the button setup but before its listener is attached, which is all the
        // listener needs.
        animation_view = findViewById(R.id.animation_view);
        animation_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The next screen opens only when MyAdsFunction calls callbackCall. finish() then
                // drops this picker from the back stack.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

                    MyAdsFunction.getInstance(bl_LanguageActivity.this).loadandShowInterstitialAd(bl_LanguageActivity.this, MyAdsFunction.config_data.get(0).check_ad_LanguageActivity_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {

                            startActivity(new Intent(bl_LanguageActivity.this, bl_WebsiteActivity.class));
                            finish();
                        }
                    });

                } else {
                    startActivity(new Intent(bl_LanguageActivity.this, bl_WebsiteActivity.class));
                    finish();
                }
            }
        });
        // Every handler rewrites all five images rather than only the previous choice, so no
        // record of the last pick is needed. For example, tapping engusa sets it to fill_image6
        // and resets engindia to languageimg_1 whether or not it was chosen before.
        engindia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enguk.setImageResource(R.drawable.languageimg_5);
                engaus.setImageResource(R.drawable.languageimg_4);
                engindia.setImageResource(R.drawable.fill_image5);
                engusa.setImageResource(R.drawable.languageimg_2);
                engcand.setImageResource(R.drawable.languageimg_3);
            }
        });

        engusa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enguk.setImageResource(R.drawable.languageimg_5);
                engaus.setImageResource(R.drawable.languageimg_4);
                engindia.setImageResource(R.drawable.languageimg_1);
                engusa.setImageResource(R.drawable.fill_image6);
                engcand.setImageResource(R.drawable.languageimg_3);
            }
        });

        engcand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enguk.setImageResource(R.drawable.languageimg_5);
                engaus.setImageResource(R.drawable.languageimg_4);
                engindia.setImageResource(R.drawable.languageimg_1);
                engusa.setImageResource(R.drawable.languageimg_2);
                engcand.setImageResource(R.drawable.fill_image7);
            }
        });

        // The fill_image numbers do not follow the languageimg order: engaus uses fill_image9
        // while enguk uses fill_image8, so a new language needs its own pair.
        engaus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enguk.setImageResource(R.drawable.languageimg_5);
                engaus.setImageResource(R.drawable.fill_image9);
                engindia.setImageResource(R.drawable.languageimg_1);
                engusa.setImageResource(R.drawable.languageimg_2);
                engcand.setImageResource(R.drawable.languageimg_3);
            }
        });

        enguk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enguk.setImageResource(R.drawable.fill_image8);
                engaus.setImageResource(R.drawable.languageimg_4);
                engindia.setImageResource(R.drawable.languageimg_1);
                engusa.setImageResource(R.drawable.languageimg_2);
                engcand.setImageResource(R.drawable.languageimg_3);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All six game buttons share one action and differ only in which config flag shows them.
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
     * A null or empty config_data makes the lookup throw inside the try, where it is only logged
     * and nothing opens. In that case onCreate has already hidden every button that calls this.
     */
    public void fun_gamezope(){
        try {

            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(bl_LanguageActivity.this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the default back behaviour: super is never called, so back leads to ExitActivity
     * after the check_ad_BackPressed_LanguageActivity interstitial step and this screen is
     * finished.
     */
    @Override
    public void onBackPressed() {

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(bl_LanguageActivity.this).loadandShowInterstitialAd(bl_LanguageActivity.this, MyAdsFunction.config_data.get(0).check_ad_BackPressed_LanguageActivity, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_LanguageActivity.this, ExitActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(bl_LanguageActivity.this, ExitActivity.class));
            finish();
        }
    }
}

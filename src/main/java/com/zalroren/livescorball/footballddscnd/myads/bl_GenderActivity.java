/*
 * Runs a screen that may open the qureka_url page in a Custom Tab as soon as it is created, then
 * shows banner and native ads and shows or hides two groups of three game buttons. Each of these
 * steps is gated on the first entry of MyAdsFunction.config_data. Every game button opens that
 * same qureka_url page through fun_gamezope. Tapping animation_view goes forward to
 * bl_StartActivity2 and back goes to bl_WebsiteActivity. Both first pass through
 * MyAdsFunction.loadandShowInterstitialAd with their own flag, or navigate directly when there is
 * no config. The privacy and share images hand off to other apps through implicit intents.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.R;
import com.personal.templateview.MyAdsFunction;

/**
 * Screen with banner and native ads and six game buttons, all driven by the first entry of
 * MyAdsFunction.config_data. With a null or empty list it shows no ads and hides every game
 * button.
 */
public class bl_GenderActivity extends AppCompatActivity {


    /**
     * Only clicked, never changed; ll_back calls onBackPressed so the on-screen back image and the
     * system back share one path.
     */
    private ImageView share, privacy, ll_back;

    /**
     * Package-private, unlike the other views; btn_game1 to 3 follow check_qureka_btn_1 and
     * btn_game4 to 6 follow check_qureka_btn_2.
     */
    ImageView btn_game1, btn_game2, btn_game3,
            btn_game4, btn_game5, btn_game6;

    private ImageView animation_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_gender);

        // Runs before any view lookup, so when check_ad_qureka_inter equals "on" exactly
        // (case-sensitive) the Custom Tab is started while the rest of onCreate still builds this
        // screen underneath it. Any other value, or no config, skips the launch.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {
                // A failed launch, such as no app able to handle the URI, is only logged and setup
                // carries on.
                try {
                    CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                    intent.launchUrl(bl_GenderActivity.this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        animation_view = findViewById(R.id.animation_view);
        privacy = findViewById(R.id.privacy);
        share = findViewById(R.id.share);
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            // Each ad call gets its on/off flag string from config plus the container to fill; how
            // the flag is read is left to MyAdsFunction.
            MyAdsFunction.getInstance(bl_GenderActivity.this).showAdmobBanner(bl_GenderActivity.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(bl_GenderActivity.this).showAdmobNative(bl_GenderActivity.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));

        }

        // Visibility is set in every branch, so the layout default never decides it:
        // check_qureka_btn_1 "off" gives GONE, and a null or empty config list also gives GONE.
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
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without config there is no URL to open, so the same toast is shown as for a
                // failed launch.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

                    // A null privacypolicy makes Uri.parse throw, and having no app for
                    // ACTION_VIEW makes startActivity throw; both end in the toast.
                    try {
                        Intent to = new Intent(Intent.ACTION_VIEW);
                        to.setData(Uri.parse(MyAdsFunction.config_data.get(0).privacypolicy));
                        startActivity(to);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();

                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // The text is a fixed greeting followed by a store listing address built from this
                // app's package name. createChooser lets the user pick the target app each time,
                // and any failure is dropped without a message.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });
        animation_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Navigation sits inside callbackCall, so the next screen opens only once
                // MyAdsFunction calls back. finish() keeps this screen off the back stack.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

                    MyAdsFunction.getInstance(bl_GenderActivity.this).loadandShowInterstitialAd(bl_GenderActivity.this, MyAdsFunction.config_data.get(0).check_ad_GenderActivity_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {

                            startActivity(new Intent(bl_GenderActivity.this, bl_StartActivity2.class));
                            finish();
                        }
                    });

                } else {
                    startActivity(new Intent(bl_GenderActivity.this, bl_StartActivity2.class));
                    finish();
                }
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
            intent.launchUrl(bl_GenderActivity.this, Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Replaces the default back behaviour: super is never called, so back moves on to
     * bl_WebsiteActivity after the check_ad_BackPressed_GenderActivity interstitial step and then
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {

        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(bl_GenderActivity.this).loadandShowInterstitialAd(bl_GenderActivity.this, MyAdsFunction.config_data.get(0).check_ad_BackPressed_GenderActivity, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_GenderActivity.this, bl_WebsiteActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(bl_GenderActivity.this, bl_WebsiteActivity.class));
            finish();
        }
    }
}

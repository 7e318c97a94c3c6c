/*
 * Displays one guide text handed over by bl_Guide in the "bb4" extra, with the same
 * configuration-driven Custom Tab, banner, native ad and game buttons as the menu. The text
 * arrives only through the intent, so this screen keeps no state of its own beyond its views. Back
 * goes through an interstitial gated by Guide2_onBackPressed, then starts a new bl_Guide and
 * finishes this screen, so the menu's whole onCreate runs again.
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

import com.personal.templateview.MyAdsFunction;

public class bl_Guide2 extends AppCompatActivity {
    private ImageView ll_back;
    TextView guideText;

    ImageView btn_game1;
    ImageView btn_game2;
    ImageView btn_game3;
    ImageView btn_game4;
    ImageView btn_game5;
    ImageView btn_game6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_guide2);
        // As in the menu, the link opens on each creation while check_ad_qureka_inter is "on".
        // Example: opening the menu, an entry, then going back creates three activities in turn,
        // and each onCreate can open the link once.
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
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_Guide2.this).showAdmobBanner(bl_Guide2.this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(bl_Guide2.this).showAdmobNative(bl_Guide2.this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }
        ll_back = findViewById(R.id.ll_back);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);

        // Same two-group rule as the menu: check_qureka_btn_1 controls game1 to game3,
        // check_qureka_btn_2 controls game4 to game6, and no configuration hides all six.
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
        guideText = findViewById(R.id.text);
        // getStringExtra returns null when the intent carries no "bb4" extra, and TextView.setText
        // shows an empty view for null, so a start from anywhere but bl_Guide yields a blank page
        // rather than a crash.
        guideText.setText(getIntent().getStringExtra("bb4"));

        // The header back button routes through onBackPressed so both ways out share the
        // interstitial path.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bl_Guide2.this.onBackPressed();
            }
        });
        btn_game1.setOnClickListener(view -> fun_gamezope());
        btn_game2.setOnClickListener(view -> fun_gamezope());
        btn_game3.setOnClickListener(view -> fun_gamezope());
        btn_game4.setOnClickListener(view -> fun_gamezope());
        btn_game5.setOnClickListener(view -> fun_gamezope());
        btn_game6.setOnClickListener(view -> fun_gamezope());

    }

    /**
     * Same behaviour as the menu's version: any exception while reading qureka_url, parsing it or
     * launching the tab is caught and printed.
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
     * Both branches start a new bl_Guide, since the previous menu already finished itself; with
     * config_data null or empty the move happens at once, otherwise only when the interstitial
     * callback runs.
     */
    @Override
    public void onBackPressed() {
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(bl_Guide2.this).loadandShowInterstitialAd(bl_Guide2.this, MyAdsFunction.config_data.get(0).Guide2_onBackPressed, new MyAdsFunction.MyCallback() {
                @Override
                public void callbackCall() {
                    startActivity(new Intent(bl_Guide2.this, bl_Guide.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(bl_Guide2.this, bl_Guide.class));
            finish();
        }
    }
}

/*
 * Builds the exit screen in onCreate and wires its three click targets. Creation may first open a
 * web page in a custom tab, then requests a native ad into the screen's container and covers the
 * screen with a full-screen overlay for two seconds. Both main buttons hand their next step to
 * MyAdsFunction as a callback, so navigation or the rating dialog happens only when that callback
 * runs; without config the same step runs at once. A third view opens this app's store listing
 * with no ad step.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import static com.personal.templateview.MyAdsFunction.config_data;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zalroren.livescorball.footballddscnd.R;
import com.personal.templateview.MyAdsFunction;

/**
 * Exit screen. "Exit" leads to a rating dialog and "not now" returns to bl_LanguageActivity. Every
 * ad step reads its flags from the first entry of config_data.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView, btn_yes to the exit view and btn_no to the notnow
     * view; both are null until then.
     */
    TextView btn_yes, btn_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the activity lifecycle and comes first, before any
        // content view is set.
        super.onCreate(savedInstanceState);
        // Every findViewById in this method, including native_container, notnow, exit and
        // txt_submit, resolves against this layout, so it has to be set before those lookups.
        setContentView(R.layout.appstudio_cctv_activity_exit);
        // The size check guards get(0). When config_data is null or empty, no custom tab opens
        // and both buttons take their plain branches with no ad call.
        if (config_data != null && config_data.size() > 0) {
            // The custom tab opens only when the flag equals exactly "on"; any other value, such
            // as "On" or "off", skips it, since equals is case-sensitive.
            if (config_data.get(0).check_ad_qureka_inter.equals("on")) {
                // Any exception thrown while launching, such as ActivityNotFoundException when
                // nothing can show the URL, is caught so the rest of onCreate still runs.
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    // launchUrl starts another activity and returns, so onCreate keeps going and
                    // the native ad request and overlay below are set up behind the tab.
                    customTabsIntent.launchUrl(ExitActivity.this, Uri.parse(config_data.get(0).qureka_url));
                } catch (Exception e) {
                    // Only the stack trace is printed; the user sees no message and the screen
                    // carries on without the tab.
                    e.printStackTrace();
                }
            }
        }

        // Checked on its own rather than inside the block above, so the native ad request does not
        // depend on the custom tab flag.
        if (config_data != null && config_data.size() > 0) {
            // Passes this screen's own native-ad flag and the container view; how the flag is read
            // is up to MyAdsFunction.
            MyAdsFunction.getInstance(ExitActivity.this).showAdmobNative(this, config_data.get(0).check_ad_ExitActivity_native, findViewById(R.id.native_container));
        }
        // A full-screen overlay using the Adfulldialog style, shown right away and removed only by
        // the timer below.
        final Dialog adProgressDialog = new Dialog(this, R.style.Adfulldialog);
        // Inflated with a null parent because the dialog has no parent view yet; setContentView
        // attaches it.
        View layout1 = LayoutInflater.from(this).inflate(R.layout.ad_progress_dialog_new, null);
        // Window features have to be requested before content is added, so the title is removed
        // ahead of setContentView.
        adProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adProgressDialog.setContentView(layout1);
        // Not cancelable, so back presses and outside taps leave it up; the delayed runnable is
        // the only dismissal in this code.
        adProgressDialog.setCancelable(false);
        // Stretches the dialog window to match the screen width and height so it covers the exit
        // screen while shown.
        adProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adProgressDialog.show();
        // The Handler uses the looper of the thread running onCreate, the main thread, so the
        // dismissal runs on the UI thread 2000 ms, two seconds, after show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isShowing check means dismiss is called only on a dialog that is still on
                // screen.
                if (adProgressDialog.isShowing()) {
                    adProgressDialog.dismiss();
                }

            }
        }, 2000);

        btn_no = findViewById(R.id.notnow);
        btn_yes = findViewById(R.id.exit);

        // Tapping exit leads to the rating dialog; with config present the dialog waits for the
        // interstitial step's callback.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (config_data != null && config_data.size() > 0) {
                    // The dialog is built inside callbackCall, so nothing appears until
                    // MyAdsFunction invokes the callback for this screen's interstitial flag.
                    MyAdsFunction.getInstance(ExitActivity.this).loadandShowInterstitialAd(ExitActivity.this, config_data.get(0).check_ad_ExitActivity_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ExitActivity.this);
                            // The activity's content view serves only as the parent for inflation
                            // so layout params in customview resolve against it; attachToRoot is
                            // false and the view goes to the builder instead.
                            final ViewGroup contentParent = findViewById(android.R.id.content);

                            View dialogLayout = LayoutInflater.from(contentParent.getContext()).inflate(R.layout.customview, contentParent, false);

                            // The two actions and five stars are looked up in the inflated dialog
                            // view, not the activity, since they exist only in customview.
                            LinearLayout rate_yes = dialogLayout.findViewById(R.id.rateyes);
                            LinearLayout rate_no = dialogLayout.findViewById(R.id.rateno);
                            ImageView rateimg_1 = dialogLayout.findViewById(R.id.rateimg_1);
                            ImageView rateimg_2 = dialogLayout.findViewById(R.id.rateimg_2);
                            ImageView rateimg_3 = dialogLayout.findViewById(R.id.rateimg_3);
                            ImageView rateimg_4 = dialogLayout.findViewById(R.id.rateimg_4);
                            ImageView rateimg_5 = dialogLayout.findViewById(R.id.rateimg_5);

                            builder.setView(dialogLayout);


                            final AlertDialog alertDialog = builder.create();

                            rate_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The market link is built from the package name at click
                                    // time, so it points to this app's own listing.
                                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store screen out of the history once
                                    // the user leaves it, and NEW_DOCUMENT with MULTIPLE_TASK
                                    // opens it as a separate task rather than on top of this one.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    try {
                                        startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        // Reached only when no installed app handles the market
                                        // link; the same package id goes into a web store address
                                        // instead.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                                    }
                                }
                            });

                            rate_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ThankYouActivity opens on top; this listener neither
                                    // dismisses the dialog nor finishes ExitActivity.
                                    startActivity(new Intent(ExitActivity.this, ThankYouActivity.class));

                                }
                            });

                            // Each star sets itself and every star before it to the pressed image
                            // and the rest to unpressed, so tapping star 3 shows stars 1 to 3
                            // pressed and 4 and 5 unpressed; star 1 leaves only the first pressed.
                            rateimg_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_2.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_3.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                                }
                            });

                            // Star 2 presses stars 1 and 2 and clears 3 to 5; the chosen count
                            // lives only in the images and is not stored.
                            rateimg_2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_3.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                                }
                            });

                            // Star 3 fills three stars; tapping a lower star afterwards clears the
                            // higher ones because every handler sets all five images.
                            rateimg_3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                                    rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                                }
                            });

                            // Star 4 fills four and leaves only star 5 unpressed.
                            rateimg_4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_4.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                                }
                            });
                            // Star 5 fills all five; no handler reads the star state, so the store
                            // and thank-you actions behave the same whatever was tapped.
                            rateimg_5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_4.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                                    rateimg_5.setImageResource(R.drawable.appstudio_iimg_ratestar_press);

                                }
                            });


                            // Shown last, after all seven listeners are attached, so every view in
                            // the dialog is wired before it can be tapped.
                            alertDialog.show();
                        }
                    });
                } else {
                    // This is the same dialog as in the callback above, for when config_data is
                    // null or empty.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ExitActivity.this);
                    // Same inflation as the callback branch, but with separate local views, so a
                    // change to one dialog has to be made in the other to keep both paths alike.
                    final ViewGroup contentParent = findViewById(android.R.id.content);

                    View dialogLayout = LayoutInflater.from(contentParent.getContext()).inflate(R.layout.customview, contentParent, false);

                    LinearLayout rate_yes = dialogLayout.findViewById(R.id.rateyes);
                    LinearLayout rate_no = dialogLayout.findViewById(R.id.rateno);
                    ImageView rateimg_1 = dialogLayout.findViewById(R.id.rateimg_1);
                    ImageView rateimg_2 = dialogLayout.findViewById(R.id.rateimg_2);
                    ImageView rateimg_3 = dialogLayout.findViewById(R.id.rateimg_3);
                    ImageView rateimg_4 = dialogLayout.findViewById(R.id.rateimg_4);
                    ImageView rateimg_5 = dialogLayout.findViewById(R.id.rateimg_5);

                    builder.setView(dialogLayout);


                    final AlertDialog alertDialog = builder.create();

                    rate_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // Same task flags as the callback branch, keeping the store screen out
                            // of history and in its own task.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            }
                        }
                    });

                    // Opens ThankYouActivity, as in the callback branch, leaving this activity and
                    // dialog in place.
                    rate_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ExitActivity.this, ThankYouActivity.class));

                        }
                    });

                    // These star handlers follow the same fill rule: star n presses stars 1 to n
                    // and unpresses the rest.
                    rateimg_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_2.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_3.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                        }
                    });

                    rateimg_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_3.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                        }
                    });

                    rateimg_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_4.setImageResource(R.drawable.appstudio_img_ratestar_unpress);
                            rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                        }
                    });

                    rateimg_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_4.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_5.setImageResource(R.drawable.appstudio_img_ratestar_unpress);

                        }
                    });
                    rateimg_5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rateimg_1.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_2.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_3.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_4.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                            rateimg_5.setImageResource(R.drawable.appstudio_iimg_ratestar_press);
                        }
                    });


                    // Shown immediately here, since there is no ad step to wait for.
                    alertDialog.show();
                }


            }
        });

        // Not now leads to bl_LanguageActivity; with config present the move happens inside the
        // interstitial callback.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (config_data != null && config_data.size() > 0) {
                    MyAdsFunction.getInstance(ExitActivity.this).loadandShowInterstitialAd(ExitActivity.this, config_data.get(0).check_ad_ExitActivity_inter, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(ExitActivity.this, bl_LanguageActivity.class));
                            // finish follows startActivity so this exit screen leaves the back
                            // stack and back from bl_LanguageActivity does not return here.
                            finish();
                        }
                    });
                } else {
                    // Without config the move happens straight away, with the same finish so this
                    // screen does not stay behind.
                    startActivity(new Intent(ExitActivity.this, bl_LanguageActivity.class));
                    finish();
                }


            }
        });

        // This opens the store page by the market scheme, or the web store page when no
        // installed app handles market links.
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's getPackageName, the same id the rating dialog reads from the
                // application context, but without the extra task flags the rating dialog adds.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to the superclass, so back takes the default path, which runs no
        // interstitial step and does not open bl_LanguageActivity.
        super.onBackPressed();
    }

}

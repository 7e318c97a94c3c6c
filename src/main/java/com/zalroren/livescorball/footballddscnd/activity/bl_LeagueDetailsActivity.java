/*
 * Shows one league in two swipeable tabs, schedule and standings, using the leagueKey extra of the
 * intent that started it. onCreate may first open the configured web page in a Custom Tab and show
 * a banner ad. It then reads leagueKey, builds SectionsPagerAdapter and binds the TabLayout to the
 * ViewPager, so the tab titles come from getPageTitle. Each fragment receives the key under "key"
 * in its arguments. Back and the toolbar home button both finish the activity; with config data,
 * back waits for the interstitial callback first.
 */
package com.zalroren.livescorball.footballddscnd.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.fragments.LeagueScheduleFragment;
import com.zalroren.livescorball.footballddscnd.fragments.StandingFragment;
import com.google.android.material.tabs.TabLayout;
import com.personal.templateview.MyAdsFunction;

public class bl_LeagueDetailsActivity extends AppCompatActivity {

    /**
     * Read from the intent before the adapter exists; getItem copies it into each new fragment, so
     * a missing extra reaches both fragments as a null "key".
     */
    public String leagueKey;
    Toolbar toolbar;
    /**
     * Its length sets the page count and its order sets the tab titles; index 0 must remain the
     * schedule page to match getItem.
     */
    String [] titleText = {"Schedule", "Standings"};
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    /**
     * The {@link FragmentPagerAdapter} that provides the fragment for each section.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuunreliable_activity_league_details);

        // Only an exact, case-sensitive "on" opens qureka_url at launch; any failure is printed
        // and ignored.
        if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0) {

            if (MyAdsFunction.config_data.get(0).check_ad_qureka_inter.equals("on")) {

                try {

                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(this,
                            Uri.parse(MyAdsFunction.config_data.get(0).qureka_url));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0) {

            MyAdsFunction.getInstance(this).
                    showAdmobBanner(this,
                            MyAdsFunction.config_data.get(0).check_ad_banner,
                            findViewById(R.id.banner_container));


        }


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        leagueKey = getIntent().getStringExtra("leagueKey");
        // Create the adapter that will return a fragment for each of the two
        // sections of the activity.
        mViewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        // FragmentPagerAdapter calls getItem only for positions whose fragment it has not created
        // yet, so leagueKey must be set before the pager asks for pages.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Builds one tab per page with text from getPageTitle and keeps tab selection and swiping
        // in step.
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Pins the intent to the named package, so only that browser can handle the URL, and then
     * launches it from the given activity.
     */
    public static void openCustomTab(final Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(activity, uri);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; returning true marks the event as
        // handled after the activity finishes.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 gives the schedule and any other position gives the standings; getCount
         * limits positions to 0 and 1.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 0) {
                LeagueScheduleFragment fragment = new LeagueScheduleFragment();
                Bundle args = new Bundle();
                args.putString("key", leagueKey);
                fragment.setArguments(args);
                return fragment;
            } else {
                StandingFragment fragment = new StandingFragment();
                Bundle args = new Bundle();
                args.putString("key", leagueKey);
                fragment.setArguments(args);
                return fragment;
            }
        }

        @Override
        public int getCount() {
            // Show total pages.
            return titleText.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager keeps position below getCount, so the index always falls within titleText.
            return titleText[position];
        }
    }
    /**
     * Back only finishes, which returns to whatever started this screen; with config data the
     * finish waits for the interstitial callback, and super is not called.
     */
    @Override
    public void onBackPressed(){
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(this).
                    loadandShowInterstitialAd(this,
                            MyAdsFunction.config_data.get(0).LeagueDetailsActivityonBackPressed,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {

                                    finish();

                                }
                            });

        }else{

            finish();
        }


    }
}

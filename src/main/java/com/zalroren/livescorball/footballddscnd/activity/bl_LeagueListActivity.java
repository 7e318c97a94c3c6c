/*
 * Lists the leagues of one country in a RecyclerView; each row shows the league name beside the
 * country's flag. The country arrives as a Serializable "country" extra. onCreate may first open
 * the configured web page and show a banner ad. It then attaches an anonymous BasicListAdapter
 * over the leagues field, fills that list from the country and calls notifyDataSetChanged. Tapping
 * a row opens bl_LeagueDetailsActivity with that league's key, after an interstitial when config
 * exists, and keeps this list open underneath. Back finishes the screen, after the interstitial
 * callback when config exists.
 */
package com.zalroren.livescorball.footballddscnd.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.adapter.BasicListAdapter;
import com.zalroren.livescorball.footballddscnd.model.CountryAppStart;
import com.zalroren.livescorball.footballddscnd.model.LeagueAppStart;
import com.zalroren.livescorball.footballddscnd.myads.Utils;
import com.zalroren.livescorball.footballddscnd.util.ViewHoldernew;
import com.personal.templateview.MyAdsFunction;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class bl_LeagueListActivity extends AppCompatActivity {

    Toolbar toolbar;

    private RecyclerView leagueList;
    private BasicListAdapter<LeagueAppStart, LeagueListViewHolder> leaguesListAdapter;
    private int pos;
    public CountryAppStart country;
    /**
     * Starts empty and is filled once at the end of onCreate; onBindViewHolder indexes this list
     * by adapter position, so it must hold every row the adapter reports.
     */
    public ArrayList<LeagueAppStart> leagues = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuunreliable_list);


        // Only an exact, case-sensitive "on" opens qureka_url before the list is built; exceptions
        // are printed and ignored.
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

        leagueList = findViewById(R.id.list);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The cast expects the extra to have been stored as a CountryAppStart; both
        // onBindViewHolder and the fill at the end of onCreate dereference it.
        country = (CountryAppStart) getIntent().getSerializableExtra("country");
        leaguesListAdapter = new BasicListAdapter<LeagueAppStart, LeagueListViewHolder>(leagues) {
            @Override
            public LeagueListViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
                View itemView = (LayoutInflater.from(parent.getContext())).inflate(R.layout.tuunreliable_list_item_country,
                        parent, false);
                return new LeagueListViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(LeagueListViewHolder holder, final int position) {
                holder.countryName.setText(leagues.get(position).getLeagueName());
                // Every row loads the same image, the country's flag, not one per league; for
                // example, "South Korea" becomes south-korea.png under images/flags/ of the base
                // URL from Utils.getFootApiUrl.
                Picasso.with(getApplicationContext()).load(Utils.getFootApiUrl() + "images/flags/" + prepareCountryName(country.getCountry()) + ".png").into(holder.countryImage);
                // position is fixed at bind time, so the click opens the league that was at that
                // row when it was bound.
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Inside the callback the details screen opens only when MyAdsFunction
                        // calls back; this activity is not finished in either branch, so back
                        // returns to the list.
                        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

                            MyAdsFunction.getInstance(bl_LeagueListActivity.this).loadandShowInterstitialAd(bl_LeagueListActivity.this,
                                    MyAdsFunction.config_data.get(0).check_ad_LeagueListActivity_inter, new MyAdsFunction.MyCallback() {
                                        @Override
                                        public void callbackCall() {

                                            Intent intent = new Intent(bl_LeagueListActivity.this, bl_LeagueDetailsActivity.class);
                                            intent.putExtra("leagueKey", leagues.get(position).getKey());
                                            startActivity(intent);

                                        }
                                    });
                        } else {
                            Intent intent = new Intent(bl_LeagueListActivity.this, bl_LeagueDetailsActivity.class);
                            intent.putExtra("leagueKey", leagues.get(position).getKey());
                            startActivity(intent);

                        }

                    }
                });
            }
        };
        leagueList.setAdapter(leaguesListAdapter);
        leagueList.setLayoutManager(new LinearLayoutManager(bl_LeagueListActivity.this));
        // The data is added after the adapter and layout manager are attached;
        // notifyDataSetChanged makes the RecyclerView bind the new rows.
        leagues.addAll(country.getLeagues());
        leaguesListAdapter.notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the activity; its ids come from the country-row layout
     * inflated in onCreateViewHolder.
     */
    static class LeagueListViewHolder extends RecyclerView.ViewHolder {
        protected ImageView countryImage;
        protected TextView countryName;
        protected LinearLayout linearLayout;

        public LeagueListViewHolder(View v) {
            super(v);
            countryImage = ViewHoldernew.get(v, R.id.img_team);
            countryName = ViewHoldernew.get(v, R.id.tv_team_name);
            linearLayout = ViewHoldernew.get(v, R.id.country_layout);
        }
    }

    /**
     * Restricts the tab to the named browser package and then launches the URI from the given
     * activity.
     */
    public static void openCustomTab(final Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(activity, uri);
    }
    /**
     * Replaces spaces with hyphens and lowercases using the default locale; for example, "United
     * States" becomes "united-states", and a null name throws.
     */
    public static String prepareCountryName(String name) {
        return name.replace(' ', '-').toLowerCase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the list and returns true to mark the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Back skips super and finishes this list, after the LeagueListActivity_onBackPressed
     * interstitial callback when config data exists.
     */
    @Override
    public void onBackPressed(){
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(this).
                    loadandShowInterstitialAd(this,
                            MyAdsFunction.config_data.get(0).LeagueListActivity_onBackPressed,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {

                                    finish();

                                }
                            });

        } else {
            finish();

        }
    }
}

/*
 * Builds the country list screen. It places the configured banner, may open the redirect dialog,
 * binds a RecyclerView to the countries list, and starts one request whose response fills that
 * list. Each response entry becomes a CountryAppStart holding its LeagueAppStart entries. Tapping
 * a row passes that whole object on as the "country" extra, so the next screen needs no request
 * for leagues. Back runs the back-press interstitial and then moves to CountryMatchActivity.
 */
package com.zalroren.livescorball.footballddscnd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.personal.templateview.MyAdsFunction;
import com.squareup.picasso.Picasso;
import com.zalroren.livescorball.footballddscnd.R;
import com.zalroren.livescorball.footballddscnd.adapter.BasicListAdapter;
import com.zalroren.livescorball.footballddscnd.model.CountryAppStart;
import com.zalroren.livescorball.footballddscnd.model.LeagueAppStart;
import com.zalroren.livescorball.footballddscnd.myads.Utils;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;

/**
 * Lists the countries of the football data server with their flags. A country opens
 * bl_LeagueListActivity with its leagues.
 */
public class bl_MainActivity extends AppCompatActivity {

    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * The adapter holds this same list, so getCountries adds rows here and then only needs
     * notifyDataSetChanged. Nothing clears the list, so a second fetch would append duplicates.
     */
    public ArrayList<CountryAppStart> countries = new ArrayList<>();
    private BasicListAdapter<CountryAppStart, bl_LeagueListActivity.LeagueListViewHolder> countryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuunreliable_list);

        // The size() guard keeps config_data.get(0) from throwing when no configuration was
        // loaded; in that case the banner container stays empty.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobBanner(this,
                    MyAdsFunction.config_data.get(0).check_ad_banner,
                    findViewById(R.id.banner_container));
        }

        // Compared with equals, so only lower-case "on" opens the dialog.
        if (bl_Splash_Screen.Redirect_Other_App_on_off.equals("on")) {
            Utils.showRedirectDialog(this, bl_Splash_Screen.Redirect_Other_App_Url);
        }

        RecyclerView countryList = findViewById(R.id.list);
        // Rows reuse bl_LeagueListActivity's view holder, which supplies the countryName,
        // countryImage and linearLayout views bound below.
        countryListAdapter = new BasicListAdapter<CountryAppStart, bl_LeagueListActivity.LeagueListViewHolder>(countries) {
            @Override
            public bl_LeagueListActivity.LeagueListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuunreliable_list_item_country,
                        parent, false);
                return new bl_LeagueListActivity.LeagueListViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(bl_LeagueListActivity.LeagueListViewHolder holder, int position) {
                CountryAppStart country = countries.get(position);
                holder.countryName.setText(country.getCountry());
                // The flag URL is the data server base, then images/flags/, then the name as
                // prepareCountryName turns it, then .png. Picasso loads that URL into the row's
                // image view.
                Picasso.with(getApplicationContext()).load(Utils.getFootApiUrl() + "images/flags/"
                        + bl_LeagueListActivity.prepareCountryName(country.getCountry()) + ".png").into(holder.countryImage);
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(bl_MainActivity.this, bl_LeagueListActivity.class);
                        // The whole CountryAppStart goes along, leagues included, which works
                        // because both it and LeagueAppStart are Serializable.
                        intent.putExtra("country", country);
                        startActivity(intent);
                    }
                });
            }
        };
        countryList.setAdapter(countryListAdapter);
        countryList.setLayoutManager(new LinearLayoutManager(this));
        // Called after the adapter is attached, so the first notifyDataSetChanged redraws a live
        // list.
        getCountries();
    }

    /**
     * Fetches the countries and their leagues. A failed request shows a toast.
     */
    private void getCountries() {
        client.get(Utils.getFootApiUrl() + "countries.php", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A missing or malformed field throws JSONException and stops the loop at that
                    // point. Countries parsed before it stay in the list and are still shown; the
                    // rest are dropped.
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject country = data.getJSONObject(i);
                        JSONArray leagueArray = country.getJSONArray("leagues");
                        ArrayList<LeagueAppStart> leagues = new ArrayList<>();
                        for (int j = 0; j < leagueArray.length(); j++) {
                            JSONObject league = leagueArray.getJSONObject(j);
                            // Both leagueName and key are required; each league keeps its server
                            // key next to its name.
                            leagues.add(new LeagueAppStart(league.getString("leagueName"), league.getString("key")));
                        }
                        countries.add(new CountryAppStart(country.getString("country"), leagues));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the catch as well, so a partial parse is still displayed.
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A plain-text failure body is forwarded to the JSON overload, so every failure
                // shows the same toast.
                onFailure(statusCode, headers, throwable, (JSONObject) null);
            }
        });
    }

    /**
     * Back goes to CountryMatchActivity and closes this screen, after the back-press interstitial
     * when config exists.
     */
    @Override
    public void onBackPressed() {
        // Without config the same navigation happens at once, with no ad.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).loadandShowInterstitialAd(this,
                    MyAdsFunction.config_data.get(0).MainActivity_onBackPressed, new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(bl_MainActivity.this, CountryMatchActivity.class));
                            // finish() runs only inside the callback, so this screen stays until
                            // the ad is closed or fails. super.onBackPressed is never called, so
                            // back always leads to CountryMatchActivity.
                            finish();
                        }
                    });
        } else {
            startActivity(new Intent(bl_MainActivity.this, CountryMatchActivity.class));
            finish();
        }
    }
}

/*
 * Fetches one page of the football data server for the league key in the arguments, and shows each
 * entry of its data array as one text row. getPage and toRow are the two hooks a subclass
 * overrides; StandingFragment uses them to show the table instead of the fixtures.
 */
package com.zalroren.livescorball.footballddscnd.fragments;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.zalroren.livescorball.footballddscnd.myads.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;

/**
 * Lists the fixtures of the league given as the "key" argument: date, home team, score (blank
 * until played) and away team.
 */
public class LeagueScheduleFragment extends ListFragment {

    AsyncHttpClient client = new AsyncHttpClient();
    public ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter wraps rows itself, so rows added later appear after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows);
        setListAdapter(adapter);

        // requireArguments throws when the fragment was created without arguments. A missing key
        // is concatenated into the URL as the text null.
        String key = requireArguments().getString("key");
        // Only success is handled; on failure the list stays empty.
        client.get(Utils.getFootApiUrl() + getPage() + "?key=" + key, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        rows.add(toRow(data.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The page of the football data server that this list shows. */
    protected String getPage() {
        return "schedule.php";
    }

    protected String toRow(JSONObject match) throws JSONException {
        return match.getString("date") + "   " + match.getString("home") + "  " + match.getString("score")
                + "  " + match.getString("away");
    }
}

package com.zalroren.livescorball.footballddscnd.fragments;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the table of the league given as the "key" argument: position, team, matches played and
 * points, as the football data server computes it from the played matches.
 */
public class StandingFragment extends LeagueScheduleFragment {

    @Override
    protected String getPage() {
        return "standings.php";
    }

    @Override
    protected String toRow(JSONObject team) throws JSONException {
        return team.getInt("position") + ". " + team.getString("team") + "   P " + team.getInt("played")
                + "   Pts " + team.getInt("points");
    }
}

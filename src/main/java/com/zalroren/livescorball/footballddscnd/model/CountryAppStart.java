package com.zalroren.livescorball.footballddscnd.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A country and its leagues, passed to bl_LeagueListActivity as the "country" extra.
 */
public class CountryAppStart implements Serializable {

    private final String country;
    private final ArrayList<LeagueAppStart> leagues;

    public CountryAppStart(String country, ArrayList<LeagueAppStart> leagues) {
        this.country = country;
        this.leagues = leagues;
    }

    public String getCountry() {
        return country;
    }

    public ArrayList<LeagueAppStart> getLeagues() {
        return leagues;
    }
}

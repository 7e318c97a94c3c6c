/*
 * A league's name and its server key, immutable and Serializable so it can travel inside a
 * CountryAppStart extra.
 */
package com.zalroren.livescorball.footballddscnd.model;

import java.io.Serializable;

public class LeagueAppStart implements Serializable {

    private final String leagueName;
    private final String key;

    public LeagueAppStart(String leagueName, String key) {
        this.leagueName = leagueName;
        this.key = key;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getKey() {
        return key;
    }
}

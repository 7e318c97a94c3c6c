/*
 * Exercises the live-score screens under Robolectric against the stub server: the main screen's
 * country list, a country's league list, the league details tabs, and the paths for an unreachable
 * server, an unknown league and the redirect dialog. Each test first clears the static state
 * earlier tests left and points the app at the stub server, but loads no splash configuration. The
 * helpers read either the RecyclerView rows, waiting until every row also has its image, or the
 * ListFragment adapters of the details screen. AppRunner.runUntil advances the main looper while
 * background replies arrive, and ScreensTest.tap and back drive navigation through AppRunner.next.
 */
package com.zalroren.livescorball.footballddscnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalroren.livescorball.footballddscnd.activity.CountryMatchActivity;
import com.zalroren.livescorball.footballddscnd.activity.bl_LeagueDetailsActivity;
import com.zalroren.livescorball.footballddscnd.activity.bl_LeagueListActivity;
import com.zalroren.livescorball.footballddscnd.activity.bl_MainActivity;
import com.zalroren.livescorball.footballddscnd.fragments.LeagueScheduleFragment;
import com.zalroren.livescorball.footballddscnd.fragments.StandingFragment;
import com.zalroren.livescorball.footballddscnd.model.CountryAppStart;
import com.zalroren.livescorball.footballddscnd.model.LeagueAppStart;
import com.zalroren.livescorball.footballddscnd.myads.FootballMatchesActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Before
    public void setUp() throws Exception {
        // Clears config_data and the redirect flags first, so a value set by an earlier test
        // cannot change which dialog or request this test sees.
        AppRunner.reset();
        // The server is created on the first call only; later calls reuse it and run pointAppHere
        // again on the shared instance.
        AppRunner.server();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers wait on rowsShown before reading a row.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Serves as a runUntil condition that waits for both the data and the images: for a count of
     * 3, three adapter items with one flag still loading returns false and the loop keeps idling.
     */
    private static boolean rowsShown(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Requiring the child count as well as the item count ensures every row is laid out before
        // row() is asked for it.
        if (list.getAdapter().getItemCount() != count || list.getChildCount() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (((ImageView) row(activity, i).findViewById(R.id.img_team)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Built directly with Robolectric rather than AppRunner.start, so no controller is recorded
     * and AppRunner.next cannot be used on it.
     */
    private static Activity details(String leagueKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bl_LeagueDetailsActivity.class).putExtra("leagueKey", leagueKey);
        return Robolectric.buildActivity(bl_LeagueDetailsActivity.class, intent).setup().get();
    }

    /**
     * Matches on the exact class, so a subclass of fragmentClass is not read; when no fragment
     * matches, the list comes back empty.
     */
    private static List<String> rows(Activity activity, Class<? extends ListFragment> fragmentClass) {
        List<String> rows = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                ListAdapter adapter = ((ListFragment) fragment).getListAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    rows.add(adapter.getItem(i).toString());
                }
            }
        }
        return rows;
    }

    @Test
    public void countryMatchOpensMainScreen() {
        // A fresh CountryMatchActivity is started for each route because AppRunner.next pauses and
        // stops the activity it leaves.
        assertTrue(ScreensTest.tap(AppRunner.start(CountryMatchActivity.class), R.id.country_btn) instanceof bl_MainActivity);
        assertTrue(ScreensTest.tap(AppRunner.start(CountryMatchActivity.class), R.id.livematch_btn) instanceof bl_MainActivity);
        assertTrue(ScreensTest.back(AppRunner.start(CountryMatchActivity.class)) instanceof FootballMatchesActivity);
    }

    @Test
    public void mainScreenListsCountriesWithFlagsAndOpensLeagueList() {
        Activity main = AppRunner.start(bl_MainActivity.class);
        // The stub server's country list gives three rows, each with a flag; row 0 is England and
        // row 2 is South Korea.
        assertTrue(AppRunner.runUntil(() -> rowsShown(main, 3), 10000));
        assertEquals("England", ((TextView) row(main, 0).findViewById(R.id.tv_team_name)).getText().toString());

        row(main, 2).findViewById(R.id.country_layout).performClick();
        // getNextStartedActivity removes the intent from the queue, so the back() call below sees
        // only what the back press starts.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(bl_LeagueListActivity.class.getName(), started.getComponent().getClassName());
        // The country travels as a serializable extra carrying its league list; the first league's
        // key is checked.
        CountryAppStart country = (CountryAppStart) started.getSerializableExtra("country");
        assertEquals("South Korea", country.getCountry());
        assertEquals("kor-kleague1", country.getLeagues().get(0).getKey());
        assertTrue(ScreensTest.back(main) instanceof CountryMatchActivity);
    }

    @Test
    public void leagueListShowsLeaguesWithCountryFlagAndOpensDetails() {
        ArrayList<LeagueAppStart> leagues = new ArrayList<>(Arrays.asList(
                new LeagueAppStart("K League 1", "kor-kleague1"), new LeagueAppStart("K League 2", "kor-kleague2")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bl_LeagueListActivity.class)
                .putExtra("country", new CountryAppStart("South Korea", leagues));
        // The activity is built directly with a two-league country, so this test does not depend
        // on the country list request.
        Activity list = Robolectric.buildActivity(bl_LeagueListActivity.class, intent).setup().get();

        // The flag of "South Korea" is served as south-korea.png.
        assertTrue(AppRunner.runUntil(() -> rowsShown(list, 2), 10000));
        assertEquals("K League 2", ((TextView) row(list, 1).findViewById(R.id.tv_team_name)).getText().toString());

        // Tapping the first row passes that league's key on to the details screen.
        row(list, 0).findViewById(R.id.country_layout).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(bl_LeagueDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("kor-kleague1", started.getStringExtra("leagueKey"));
        // Back starts no other screen here; it only finishes the list.
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailsTabsListScheduleAndComputedStandings() {
        Activity details = details("eng-premier");
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals("Schedule", tabs.getTabAt(0).getText().toString());
        assertEquals("Standings", tabs.getTabAt(1).getText().toString());

        // Both tabs fill from separate data, so the wait ends only when the schedule has 3 rows
        // and the standings have 4.
        assertTrue(AppRunner.runUntil(() -> rows(details, LeagueScheduleFragment.class).size() == 3
                && rows(details, StandingFragment.class).size() == 4, 10000));
        List<String> schedule = rows(details, LeagueScheduleFragment.class);
        // The " +" runs allow any padding between columns; a played match shows its score as "2 -
        // 1", while the unplayed one in row 2 has no score at all.
        assertTrue(schedule.get(0), schedule.get(0).matches("2026-08-15 +Arsenal +2 - 1 +Chelsea"));
        assertTrue(schedule.get(2), schedule.get(2).matches("2026-08-22 +Chelsea +Liverpool"));
        // Liverpool and Arsenal both have 3 points; Liverpool's goal difference is better.
        List<String> standings = rows(details, StandingFragment.class);
        String[] order = {"1. Liverpool", "2. Arsenal", "3. Chelsea", "4. Everton"};
        for (int i = 0; i < order.length; i++) {
            // Only the rank and team prefix is checked, so the rest of the row's layout can vary.
            assertTrue(standings.get(i), standings.get(i).startsWith(order[i]));
        }
        // The leader has played one match and has 3 points.
        assertTrue(standings.get(0), standings.get(0).matches(".*P 1 +Pts 3"));
    }

    @Test
    public void unreachableServerShowsToast() throws Exception {
        // Binding port 0 takes a free port, and closing it at the end of the block leaves nothing
        // listening there, so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("footapi.url", "http://127.0.0.1:" + closed.getLocalPort() + "/footapi/");
        }
        AppRunner.start(bl_MainActivity.class);
        // The toast is the only sign of the failure that this test waits for.
        assertTrue(AppRunner.runUntil(() -> "please connect internet connection".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void unknownLeagueGivesEmptyTabs() {
        Activity details = details("no-such-league");
        // A condition that never holds makes runUntil simply idle the looper for about a second,
        // so that any late reply has arrived; its false result is ignored.
        AppRunner.runUntil(() -> false, 1000);
        assertEquals(0, rows(details, LeagueScheduleFragment.class).size());
        assertEquals(0, rows(details, StandingFragment.class).size());
        // Both tab fragments still exist when the league is unknown; they only have no rows.
        assertEquals(2, ((FragmentActivity) details).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void redirectDialogOnlyWhenOnCannotBeClosedAndOpensUrl() {
        // With the flag "off", starting the main screen shows no dialog.
        bl_Splash_Screen.Redirect_Other_App_on_off = "off";
        AppRunner.start(bl_MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        bl_Splash_Screen.Redirect_Other_App_on_off = "on";
        bl_Splash_Screen.Redirect_Other_App_Url = "https://store.example/new-app";
        Activity main = AppRunner.start(bl_MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The back press leaves the dialog showing, so it cannot be dismissed this way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The update button opens the configured URL with ACTION_VIEW.
        dialog.findViewById(R.id.update).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.example/new-app", view.getDataString());
    }
}

/*
 * Walks each screen's forward and back routes with the configuration the splash screen loads,
 * checking which activity a tap or back press starts and which drawables, texts, dialogs, toasts
 * and ad slots a screen shows. setUp clears static state and then runs AppRunner.loadConfig, which
 * starts the splash on Wi-Fi, follows it to its next screen, and fails unless exactly one
 * configuration entry arrived. tap and back, also used by LiveScoreTest, act on an activity and
 * pass it to AppRunner.next, which waits up to three seconds for an intent, starts that activity,
 * and pauses, stops and, if it is finishing, destroys the first one. Most routes therefore start a
 * fresh activity, because next leaves the original stopped.
 */
package com.zalroren.livescorball.footballddscnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.personal.templateview.MyAdsFunction;
import com.zalroren.livescorball.footballddscnd.activity.ChannelMediaActivity;
import com.zalroren.livescorball.footballddscnd.activity.CountryMatchActivity;
import com.zalroren.livescorball.footballddscnd.activity.FootballStartActvity;
import com.zalroren.livescorball.footballddscnd.activity.LiveStreamingActivity;
import com.zalroren.livescorball.footballddscnd.myads.ExitActivity;
import com.zalroren.livescorball.footballddscnd.myads.FootballMatchesActivity;
import com.zalroren.livescorball.footballddscnd.myads.ThankYouActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_GenderActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_LanguageActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_StartActivity2;
import com.zalroren.livescorball.footballddscnd.myads.bl_WebsiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Each screen's forward and back routes, with the configuration that the splash loads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        // loadConfig throws IllegalStateException unless config_data holds exactly one entry, so
        // every test here fails in setup if the stub server does not answer the splash.
        AppRunner.loadConfig();
    }

    /** Taps the view and returns the activity that the screen then starts. */
    static Activity tap(Activity activity, int id) {
        // The click has to start an activity within 3000 ms; otherwise next returns null and the
        // caller's instanceof assertion fails.
        activity.findViewById(id).performClick();
        return AppRunner.next(activity, 3000);
    }

    static Activity back(Activity activity) {
        // The back press may finish the activity; next then destroys it once the following screen
        // is up.
        activity.onBackPressed();
        return AppRunner.next(activity, 3000);
    }

    static int image(Activity activity, int id) {
        // Reads the resource id that Robolectric's shadow recorded for the drawable, which lets
        // the tests compare it with R.drawable values; the ImageView must have a drawable.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void languageScreen() {
        Activity language = AppRunner.start(bl_LanguageActivity.class);
        // Selecting one language swaps its image to the filled drawable, while the other four keep
        // their own unselected images, paired by index in the two arrays below.
        language.findViewById(R.id.engusa).performClick();
        assertEquals(R.drawable.fill_image6, image(language, R.id.engusa));
        int[] others = {R.id.engindia, R.id.engcand, R.id.engaus, R.id.enguk};
        int[] unselected = {R.drawable.languageimg_1, R.drawable.languageimg_3, R.drawable.languageimg_4, R.drawable.languageimg_5};
        for (int i = 0; i < others.length; i++) {
            assertEquals(unselected[i], image(language, others[i]));
        }
        assertTrue(tap(language, R.id.animation_view) instanceof bl_WebsiteActivity);
        // Back from the language screen leads to the exit screen rather than to the splash.
        assertTrue(back(AppRunner.start(bl_LanguageActivity.class)) instanceof ExitActivity);
    }

    @Test
    public void searchEngineScreen() {
        Activity website = AppRunner.start(bl_WebsiteActivity.class);
        // Clicking google and then yahoo leaves only yahoo selected: google returns to its frame
        // drawable, and bing and duck were never selected.
        website.findViewById(R.id.google).performClick();
        website.findViewById(R.id.yahoo).performClick();
        assertEquals(R.drawable.yahooimg, image(website, R.id.yahoo));
        assertEquals(R.drawable.ic_frame_google, image(website, R.id.google));
        assertEquals(R.drawable.ic_frame_bing, image(website, R.id.mcbing));
        assertEquals(R.drawable.ic_frame_duck, image(website, R.id.duckgo));
        assertTrue(tap(website, R.id.animation_view) instanceof bl_GenderActivity);
        assertTrue(back(AppRunner.start(bl_WebsiteActivity.class)) instanceof bl_LanguageActivity);
    }

    @Test
    public void genderScreen() {
        Activity gender = AppRunner.start(bl_GenderActivity.class);
        gender.findViewById(R.id.privacy).performClick();
        // The privacy button opens the privacypolicy URL from the loaded configuration entry.
        assertEquals(MyAdsFunction.config_data.get(0).privacypolicy, shadowOf(gender).getNextStartedActivity().getDataString());
        gender.findViewById(R.id.share).performClick();
        // Sharing starts a chooser, and the real share intent sits in its EXTRA_INTENT; its text
        // has to contain the store details link for this package.
        Intent share = shadowOf(gender).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id=" + gender.getPackageName()));
        assertTrue(tap(gender, R.id.animation_view) instanceof bl_StartActivity2);
        assertTrue(back(AppRunner.start(bl_GenderActivity.class)) instanceof bl_WebsiteActivity);
    }

    @Test
    public void startScreen() {
        Activity start = AppRunner.start(bl_StartActivity2.class);
        // The guide button is visible once the configuration is loaded.
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_guide).getVisibility());
        assertTrue(tap(start, R.id.btn_start) instanceof FootballStartActvity);
        assertTrue(tap(AppRunner.start(bl_StartActivity2.class), R.id.btn_guide) instanceof bl_Guide);
        assertTrue(back(AppRunner.start(bl_StartActivity2.class)) instanceof bl_GenderActivity);
    }

    @Test
    public void guidesShowEachTopicsOwnText() {
        // Topics and texts are paired by index: the i-th topic button opens a screen whose text
        // view shows the i-th string.
        int[] topics = {R.id.btn_guide1, R.id.btn_guide2, R.id.btn_guide3, R.id.btn_guide4, R.id.btn_guide5, R.id.btn_guide6};
        int[] texts = {R.string.text1, R.string.text2, R.string.text3, R.string.text4, R.string.text5, R.string.text6};
        for (int i = 0; i < topics.length; i++) {
            Activity guide2 = tap(AppRunner.start(bl_Guide.class), topics[i]);
            assertEquals(guide2.getString(texts[i]), ((TextView) guide2.findViewById(R.id.text)).getText().toString());
            // Only the first topic's back route is checked; it returns to bl_Guide.
            if (i == 0) {
                assertTrue(back(guide2) instanceof bl_Guide);
            }
        }
        assertTrue(back(AppRunner.start(bl_Guide.class)) instanceof bl_StartActivity2);
    }

    @Test
    public void footballHome() {
        Activity home = AppRunner.start(FootballStartActvity.class);
        // The live channel button is visible with the loaded configuration before it is tapped.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_livechanel).getVisibility());
        assertTrue(tap(home, R.id.btn_livechanel) instanceof ChannelMediaActivity);
        assertTrue(tap(AppRunner.start(FootballStartActvity.class), R.id.btn_livescr) instanceof FootballMatchesActivity);
        assertTrue(back(AppRunner.start(FootballStartActvity.class)) instanceof bl_StartActivity2);
    }

    @Test
    public void channels() {
        // Each of the three channel buttons, tapped on its own fresh screen, opens the same
        // streaming activity.
        for (int channel : new int[]{R.id.channel_1, R.id.channel_2, R.id.channel_3}) {
            assertTrue(tap(AppRunner.start(ChannelMediaActivity.class), channel) instanceof LiveStreamingActivity);
        }
        assertTrue(back(AppRunner.start(ChannelMediaActivity.class)) instanceof FootballStartActvity);
    }

    @Test
    public void liveStreamPlaysOneVideoAndToasts() {
        Activity stream = AppRunner.start(LiveStreamingActivity.class);
        VideoView video = stream.findViewById(R.id.call_video_View);
        ShadowVideoView shadow = shadowOf(video);
        // The regex accepts any of the three video files, so the test does not depend on which one
        // the screen chooses.
        assertTrue(shadow.getVideoURIString(), shadow.getVideoURIString().matches("https://media.example/football_video/video_[123].mp4"));
        // START shows that playback was started as soon as the screen came up.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // The error and completion listeners are called directly with a null player; only the
        // toast each one shows is checked.
        shadow.getOnErrorListener().onError(null, 1, 0);
        assertEquals("Oops An Error Occur While Playing Video...!!!", ShadowToast.getTextOfLatestToast());
        shadow.getOnCompletionListener().onCompletion(null);
        assertEquals("Thank You...!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(back(stream) instanceof ChannelMediaActivity);
    }

    @Test
    public void matchesTilesAndAdSlots() {
        // check_ad_banner and check_ad_native are "admob"; native_container2 follows check_ad_native2.
        MyAdsFunction.config_data.get(0).check_ad_native2 = "admob";
        // The log is cleared so that only this activity's MyAdsFunction messages are counted.
        ShadowLog.clear();
        Activity matches = AppRunner.start(FootballMatchesActivity.class);
        // With banner set to admob, the banner container gets exactly one child view.
        assertEquals(1, ((ViewGroup) matches.findViewById(R.id.banner_container)).getChildCount());
        // Idles about 300 ms so that the native ad requests have time to log.
        AppRunner.runUntil(() -> false, 300);
        // Two messages starting with "native", one for each native slot.
        assertEquals(2, ShadowLog.getLogsForTag("MyAdsFunction").stream().filter(log -> log.msg.startsWith("native")).count());
        assertTrue(back(matches) instanceof FootballStartActvity);

        // Each of the nine tiles, tapped on a fresh matches screen, opens the country match
        // screen.
        int[] tiles = {R.id.match_1, R.id.match_2, R.id.match_3, R.id.match_4, R.id.match_5, R.id.match_6, R.id.match_7, R.id.match_8, R.id.match_9};
        for (int tile : tiles) {
            assertTrue(tap(AppRunner.start(FootballMatchesActivity.class), tile) instanceof CountryMatchActivity);
        }
    }

    @Test
    public void exitScreenOverlayRatingAndRoutes() {
        Activity exit = AppRunner.start(ExitActivity.class);
        // The overlay dialog is already showing when the exit screen starts, and it closes by
        // itself within three seconds.
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        AppRunner.runUntil(() -> !overlay.isShowing(), 3000);
        assertFalse(overlay.isShowing());

        exit.findViewById(R.id.exit).performClick();
        // The rating dialog is recognised by its first star view, since the overlay was the latest
        // dialog until then.
        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rateimg_1) != null, 3000));
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.rateimg_3).performClick();
        int[] stars = {R.id.rateimg_1, R.id.rateimg_2, R.id.rateimg_3, R.id.rateimg_4, R.id.rateimg_5};
        // After the third star is tapped, stars at indexes 0 to 2 show the pressed drawable and
        // the other two the unpressed one.
        for (int i = 0; i < stars.length; i++) {
            ImageView star = rating.findViewById(stars[i]);
            assertEquals(i < 3 ? R.drawable.appstudio_iimg_ratestar_press : R.drawable.appstudio_img_ratestar_unpress,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        // No store app: the web store page opens instead of market://.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + exit.getPackageName()));
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(web, browser);
        rating.findViewById(R.id.rateyes).performClick();
        assertEquals(web.getDataString(), shadowOf(exit).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        rating.findViewById(R.id.rateyes).performClick();
        assertEquals("market://details?id=" + exit.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());

        // Answering no opens the thank-you screen.
        rating.findViewById(R.id.rateno).performClick();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // The submit text opens the store page for this package directly.
        exit.findViewById(R.id.txt_submit).performClick();
        assertEquals("market://details?id=" + exit.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());
        assertTrue(tap(exit, R.id.notnow) instanceof bl_LanguageActivity);
    }

    @Test
    public void thankYouClosesTheTaskAfterTwoSeconds() {
        Activity thankYou = AppRunner.start(ThankYouActivity.class);
        // Each runUntil pass sleeps 20 ms of real time and idles 100 ms of looper time, so 150 ms
        // of real time advances the clock by well under two seconds and the screen must still be
        // open.
        AppRunner.runUntil(() -> false, 150);
        assertFalse(thankYou.isFinishing());
        // 3000 ms of real time allows far more than the 20 passes needed to reach two seconds of
        // looper time.
        assertTrue(AppRunner.runUntil(thankYou::isFinishing, 3000));
    }
}

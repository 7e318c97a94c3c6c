/*
 * Tests the splash screen's launch path: one install count per device, every configuration key
 * loaded from the stub data, the close broadcast, registration of the app-open manager, and
 * falling through to the language screen when no usable configuration arrives. setUp clears static
 * state, points the app at the shared stub server and puts the device on connected Wi-Fi. launch
 * starts the splash through AppRunner and follows it to the next screen, so the splash is paused
 * and stopped, and destroyed if it finished. storedConfig reads the properties file under the stub
 * data directory, so expected values come from the data the server answers with rather than from
 * the test.
 */
package com.zalroren.livescorball.footballddscnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;
import com.zalroren.livescorball.footballddscnd.myads.ThankYouActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_LanguageActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.Reader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Resolved once when the class loads, from stubs.data or its default, so the temporary change
     * to that property later in the file does not move CONFIG.
     */
    private static final Path CONFIG = Paths.get(System.getProperty("stubs.data", "stubs/data"),
            "config", "com.zalroren.livescorball.footballddscnd.properties");

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        AppRunner.server();
        // Wi-Fi is needed because on a mobile network or with no network the splash makes no
        // configuration request.
        AppRunner.network(ConnectivityManager.TYPE_WIFI, true);
    }

    private static Activity launch() {
        // Returns null if the splash starts no screen within ten seconds.
        return AppRunner.next(AppRunner.start(bl_Splash_Screen.class), 10000);
    }

    private static Properties storedConfig() throws Exception {
        Properties config = new Properties();
        try (Reader reader = Files.newBufferedReader(CONFIG)) {
            config.load(reader);
        }
        return config;
    }

    @Test
    public void firstLaunchPostsDownloadCounterOnce() throws Exception {
        StubServer server = AppRunner.server();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // The server and its counts are shared across tests, so the test compares against the
        // count read before its own launches.
        int before = server.installs(packageName);

        launch();
        assertTrue(AppRunner.runUntil(() -> server.installs(packageName) == before + 1, 5000));
        launch();
        // Idles for half a second so that a second post, if one were made, would have reached the
        // server before the count is checked.
        AppRunner.runUntil(() -> false, 500);

        assertEquals(before + 1, server.installs(packageName));
    }

    @Test
    public void launchOnWifiLoadsEveryKeyAndShowsSplashAdBeforeLanguageScreen() throws Exception {
        Activity splash = AppRunner.start(bl_Splash_Screen.class);
        Activity next = AppRunner.next(splash, 10000);

        // The splash leads to the language screen and finishes itself.
        assertTrue(next instanceof bl_LanguageActivity);
        // Back on the next screens never returns to the splash.
        assertTrue(splash.isFinishing());
        d1_Snaptube_Model config = MyAdsFunction.config_data.get(0);
        Properties stored = storedConfig();
        // Each stored key must match a public field of that exact name: keys starting with
        // Redirect_Other_App_ are static fields on the splash, and all others are fields of the
        // loaded model; getField throws for any other name.
        for (String key : stored.stringPropertyNames()) {
            Object value = key.startsWith("Redirect_Other_App_") ? bl_Splash_Screen.class.getField(key).get(null)
                    : d1_Snaptube_Model.class.getField(key).get(config);
            assertEquals(key, stored.getProperty(key), value);
        }
        // check_ad_splash_inter is "admob": its loading overlay showed before the next screen.
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertEquals(stored.getProperty("adLoadingDialog_text"),
                ((TextView) overlay.findViewById(R.id.txt_adloading)).getText().toString());
    }

    @Test
    public void closeBroadcastFinishesSplashOtherActionDoesNot() {
        Activity splash = AppRunner.start(bl_Splash_Screen.class);

        // setPackage limits delivery to this app; a broadcast with another action must leave the
        // splash open.
        splash.sendBroadcast(new Intent("ANOTHER_ACTION").setPackage(splash.getPackageName()));
        AppRunner.runUntil(() -> false, 200);
        assertFalse(splash.isFinishing());

        splash.sendBroadcast(new Intent(bl_Splash_Screen.ACTION_CLOSE).setPackage(splash.getPackageName()));
        assertTrue(AppRunner.runUntil(splash::isFinishing, 2000));
    }

    @Test
    public void appOpenManagerRegisteredOnceAndStoppedByThankYouScreen() {
        // Launched twice: the second splash registers no second manager.
        AppRunner.controller(launch()).pause().stop().destroy();
        ActivityController<? extends Activity> screen = AppRunner.controller(launch());
        AppRunner.runUntil(() -> false, 500);
        // Baseline number of AppOpenManager log lines once the second launch has settled.
        int asked = ShadowLog.getLogsForTag("AppOpenManager").size();

        // Back from the background: one manager asks for one app-open ad.
        screen.pause().stop();
        screen.restart().resume();
        AppRunner.runUntil(() -> false, 500);
        assertEquals(asked + 1, ShadowLog.getLogsForTag("AppOpenManager").size());

        // After the thank-you screen runs through its lifecycle, the same return adds no further
        // line.
        AppRunner.controller(AppRunner.start(ThankYouActivity.class)).pause().stop().destroy();
        screen.pause().stop();
        screen.restart().resume();
        AppRunner.runUntil(() -> false, 500);
        assertEquals(asked + 1, ShadowLog.getLogsForTag("AppOpenManager").size());
    }

    @Test
    public void withoutUsableConfigurationTheLanguageScreenOpensWithoutConfig() throws Exception {
        // A slow or missing network: no request is made.
        AppRunner.network(ConnectivityManager.TYPE_MOBILE, true);
        assertTrue(launch() instanceof bl_LanguageActivity);
        // With no active network at all, the splash likewise goes straight on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(launch() instanceof bl_LanguageActivity);
        assertEquals(0, MyAdsFunction.config_data.size());

        // A refused connection.
        AppRunner.network(ConnectivityManager.TYPE_WIFI, true);
        try (ServerSocket closed = new ServerSocket(0)) {
            // The refused port is set as backend.url before the next launch.
            System.setProperty("backend.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        assertTrue(launch() instanceof bl_LanguageActivity);
        assertEquals(0, MyAdsFunction.config_data.size());

        // A reply that lacks a key.
        Path data = Files.createTempDirectory("stubdata");
        Files.createDirectories(data.resolve("config"));
        Properties config = storedConfig();
        config.remove("adLoadingDialog_text");
        // A copy of the configuration without one key is written into a temporary data directory.
        try (java.io.Writer writer = Files.newBufferedWriter(data.resolve("config").resolve(CONFIG.getFileName()))) {
            config.store(writer, null);
        }
        String realData = System.getProperty("stubs.data");
        // stubs.data is changed only while the second server is constructed and then restored, so
        // the shared server keeps the real data.
        System.setProperty("stubs.data", data.toString());
        StubServer lacking = new StubServer();
        System.setProperty("stubs.data", realData);
        lacking.pointAppHere();
        try {
            assertTrue(launch() instanceof bl_LanguageActivity);
            // A reply missing even one key is rejected as a whole, and config_data stays empty.
            assertEquals(0, MyAdsFunction.config_data.size());

            // A package that the backend does not know: success 0.
            Files.delete(data.resolve("config").resolve(CONFIG.getFileName()));
            assertTrue(launch() instanceof bl_LanguageActivity);
        } finally {
            // The temporary server is stopped and the app is pointed back at the shared one, so
            // later tests start from the real stub data.
            lacking.stop();
            AppRunner.server();
        }
    }
}

package com.zalroren.livescorball.footballddscnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.personal.templateview.MyAdsFunction;
import com.zalroren.livescorball.footballddscnd.myads.bl_LanguageActivity;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    @Test
    public void launcherEndsOnLanguageScreenWhenNoConfigurationServerAnswers() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        AppRunner.network(ConnectivityManager.TYPE_WIFI, true);

        Activity next = AppRunner.next(AppRunner.start(bl_Splash_Screen.class), 10000);

        assertTrue(next instanceof bl_LanguageActivity);
        assertEquals(0, MyAdsFunction.freewifi_data.size());
    }
}

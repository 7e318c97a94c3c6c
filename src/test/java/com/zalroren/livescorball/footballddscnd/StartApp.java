package com.zalroren.livescorball.footballddscnd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import com.personal.templateview.MyAdsFunction;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app (README): the launcher activity under Robolectric on Wi-Fi, with the stub server
 * of stubs/ running. It follows each activity that the app starts by itself, prints it and writes
 * a PNG of it under target/. It taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.server();
        AppRunner.network(ConnectivityManager.TYPE_WIFI, true);
        Activity activity = AppRunner.start(bl_Splash_Screen.class);
        while (activity != null) {
            AppRunner.runUntil(() -> false, 300);
            String name = activity.getClass().getSimpleName();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + name + " (target/" + name + ".png)");
            System.out.println("  configuration entries in config_data: " + MyAdsFunction.config_data.size()
                    + (MyAdsFunction.config_data.isEmpty() ? "" : ", splash ad: " + MyAdsFunction.config_data.get(0).check_ad_splash_inter));
            activity = AppRunner.next(activity, 5000);
        }
    }
}

package com.zalroren.livescorball.footballddscnd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.personal.templateview.MyAdsFunction;
import com.zalroren.livescorball.footballddscnd.myads.AppOpenManager;
import com.zalroren.livescorball.footballddscnd.myads.bl_Splash_Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app under Robolectric the way Android would: network, clock, and started activities. */
public final class AppRunner {

    private static StubServer server;

    private AppRunner() {
    }

    /** The stub server of stubs/, started once and pointed at by the app's settings. */
    public static StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer();
        }
        server.pointAppHere();
        return server;
    }

    /** Forgets what earlier runs left in the app's static state. */
    public static void reset() {
        MyAdsFunction.config_data.clear();
        bl_Splash_Screen.Redirect_Other_App_on_off = "";
        bl_Splash_Screen.Redirect_Other_App_Url = "";
        AppOpenManager.closeAppOpen();
    }

    /** Loads the configuration as the app does: the splash on Wi-Fi, answered by the stub server. */
    public static void loadConfig() throws IOException {
        server();
        network(ConnectivityManager.TYPE_WIFI, true);
        next(start(bl_Splash_Screen.class), 10000);
        if (MyAdsFunction.config_data.size() != 1) {
            throw new IllegalStateException("no configuration loaded");
        }
    }

    /** The device is on the given network type (Robolectric's default is mobile EDGE). */
    public static void network(int type, boolean connected) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** Moves the clock and lets replies from other threads arrive until the condition holds. */
    public static boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return true;
    }

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The controller that moves a started activity through its lifecycle. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /**
     * Waits for the activity to start another one and starts that, as Android would: the first
     * pauses, the next comes up, then the first stops (and is destroyed if it finished). Returns
     * null when it starts none in the time given.
     */
    public static Activity next(Activity activity, long millis) {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        if (started[0] == null || started[0].getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> next = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> previous = controller(activity);
            previous.pause();
            Activity nextActivity = start(next, started[0]);
            previous.stop();
            if (activity.isFinishing()) {
                previous.destroy();
            }
            return nextActivity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

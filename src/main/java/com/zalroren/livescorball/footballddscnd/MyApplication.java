package com.zalroren.livescorball.footballddscnd;

import android.app.Application;

/**
 * The application object named in the manifest. It keeps itself in a static field so that
 * screens can reach it, for example to register the app-open ad manager.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}

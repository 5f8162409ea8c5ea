/*
 * Runs once when the process starts, before any screen opens. It stores the application context in
 * a static field, then registers the Android log adapter so that Logger output reaches logcat.
 */
package com.kl.operations;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: keeps the application context for the code that has no other at hand
 * (list layout managers, the network client) and sets up the logger.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}

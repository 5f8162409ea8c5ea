/*
 * Keeps one DaoSession for the app's local allot.db. It is built lazily from the first context
 * passed in and shared by every caller, such as the allocation scanner.
 */
package com.kl.operations.utils;

import android.content.Context;

import com.kl.operations.greendao.gen.DaoMaster;
import com.kl.operations.greendao.gen.DaoSession;

/**
 * The one session of the app's local database (allot.db), opened on first use, which makes its
 * tables.
 */
public class DaoSessionManager {

    private static final String DB_NAME = "allot.db";
    private static final DaoSessionManager INSTANCE = new DaoSessionManager();

    private DaoSession daoSession;
    private Context appContext;

    public static DaoSessionManager getInstace() {
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession(Context context) {
        Context app = context.getApplicationContext();
        // A session is rebuilt only when none exists or the application context differs. Passing
        // an Activity is fine because only its application context is kept.
        if (daoSession == null || appContext != app) {
            appContext = app;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}

/*
 * Stores and reads string and int values in the private preferences file named by mTAG, through
 * one lazily created instance. The preferences and editor are static, so every instance shares
 * them, and each write commits before returning.
 */
package com.kl.operations.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    public static final String mTAG = "jzcd";
    private static SharedPreferences mPreferences;
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferencesUtil mSharedPreferencesUtil;

    public SharedPreferencesUtil(Context context) {
        mPreferences = context.getSharedPreferences(mTAG,
                context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    /**
     * The first caller's context builds the instance and later contexts are ignored; no lock
     * guards the null check.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        if (mSharedPreferencesUtil == null) {
            mSharedPreferencesUtil = new SharedPreferencesUtil(context);
        }
        return mSharedPreferencesUtil;
    }

    public void putSP(String name, String value) {
        mEditor.putString(name, value);
        mEditor.commit();
    }

    public void putSP(String name, int value) {
        mEditor.putInt(name, value);
        mEditor.commit();
    }

    /**
     * A missing key reads as an empty string, the same value the re-login dialog writes for the
     * token.
     */
    public String getSP(String name) {
        return mPreferences.getString(name, "");
    }
    public int getSP(String name,int value) {
        return mPreferences.getInt(name, value);
    }

    public void removeSP(String name) {
        mEditor.remove(name);
        mEditor.commit();
    }

}

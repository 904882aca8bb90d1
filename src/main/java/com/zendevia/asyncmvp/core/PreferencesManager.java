/*
 * Wraps one private SharedPreferences file named after the application's package. AsyncApplication
 * calls initInstance during set-up, which makes the instance. getInst first lets AsyncApplication
 * set itself up against the current Application, so the instance matches that context. Each put
 * commits its one change before returning.
 */
package com.zendevia.asyncmvp.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The application's settings, kept in one SharedPreferences file. Each get returns the given
 * default while the key has no value.
 */
public class PreferencesManager {

    /** Marks the class that declares the application's preference keys. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface KeysPreference {
    }

    private static PreferencesManager sInstance;

    private final String mPrefFileName;
    private final SharedPreferences mPreferences;

    PreferencesManager(Context context) {
        // Example: package pkg.app gives the file pkg.app_asyncmvp.
        mPrefFileName = context.getPackageName() + "_asyncmvp";
        mPreferences = context.getSharedPreferences(mPrefFileName, Context.MODE_PRIVATE);
    }

    static void initInstance(Context context) {
        // Replaces any earlier instance, since each set-up of AsyncApplication calls this again.
        sInstance = new PreferencesManager(context);
    }

    public static PreferencesManager getInst() {
        // Runs set-up again when the Application Android made differs from the one set up. That
        // makes a new instance before it is returned.
        AsyncApplication.ensureInit();
        return sInstance;
    }

    public String getPrefFileName() {
        return mPrefFileName;
    }

    public boolean get(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public long get(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public float get(String key, float defValue) {
        return mPreferences.getFloat(key, defValue);
    }

    public String get(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void put(String key, boolean value) {
        // commit writes to disk synchronously and blocks the calling thread, so each put costs one
        // write.
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public void put(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }

    public void put(String key, float value) {
        mPreferences.edit().putFloat(key, value).commit();
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }
}

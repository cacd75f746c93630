package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV's MMKV class (its native library can't load on the JVM): the default
 * instance keeps its values in the app's SharedPreferences file "mmkv", so they outlive activity
 * restarts within the process. Only the members the app calls are here.
 */
public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /** The file of the context last initialised, looked up on each use. */
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /** Returns the storage directory, like the library does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    /** SharedPreferences has no double: the raw bits go into a long. */
    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    /** A null value removes the key, so decodeString reads null again. */
    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return prefs().getInt(key, 0);
    }

    public double decodeDouble(String key) {
        return prefs().contains(key) ? Double.longBitsToDouble(prefs().getLong(key, 0L)) : 0.0;
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public void remove(String key) {
        prefs().edit().remove(key).commit();
    }
}

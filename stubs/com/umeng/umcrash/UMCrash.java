package com.umeng.umcrash;

import android.util.Log;

/**
 * Stand-in for UMeng's UMCrash: there is no crash-report back end here, so a custom log is only
 * written to the Android log, tagged with its type.
 */
public class UMCrash {

    public static void generateCustomLog(String message, String type) {
        Log.e(type, String.valueOf(message));
    }
}

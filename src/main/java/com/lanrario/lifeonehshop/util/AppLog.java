/*
 * Writes error-level log lines under the fixed app tag or a caller's tag; a null message is logged
 * as the text "null".
 */
package com.lanrario.lifeonehshop.util;

import android.util.Log;

/**
 * Error-level log lines of the app.
 */
public class AppLog {
    private static final String TAG = "lifeonehshop";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

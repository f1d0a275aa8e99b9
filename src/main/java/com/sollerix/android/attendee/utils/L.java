/*
 * Writes debug, info, warning and error messages to the Android log under the single tag
 * "Attendee"; String.valueOf turns a null message into the text "null".
 */
package com.sollerix.android.attendee.utils;

import android.util.Log;

/**
 * Short logging helper over android.util.Log with one fixed tag.
 */
public class L {

    private static final String TAG = "Attendee";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    private static final String TAG = "TradPlusAdx";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}

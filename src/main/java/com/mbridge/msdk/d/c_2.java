/*
 * Checks a coroutine resume value and logs a request warning. q rethrows the failure that result
 * carries before anything else, so the message is logged under the tag "Request" only for a
 * successful value.
 */
package com.mbridge.msdk.d;

import android.util.Log;

import kotlin.ResultKt;

/**
 * The app's request-failure logger that the shrinker moved into this package. The coroutine bodies
 * in app/net hand it their resume value and a message: a failed value is rethrown, as every
 * coroutine body does first, and the message is logged.
 */
public final class c_2 {
    private c_2() {
    }

    public static void q(int kind, Object result, String message) {
        ResultKt.throwOnFailure(result);
        Log.w("Request", message);
    }
}

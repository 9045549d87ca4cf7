// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
package com.tp.adx.sdk.util;

import android.content.Context;

public class JumpUtils {
    /** There is no ad, so there is no privacy page to open: returns "". */
    public static String getJumpPrivacyUrl(Context context) {
        return "";
    }
}

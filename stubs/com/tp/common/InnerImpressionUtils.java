// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// The impression-setting arguments come from R8-renamed fields, whose types are unknown here.
package com.tp.common;

import android.view.View;

public class InnerImpressionUtils {
    public static boolean isDefaultImpressionSetting(Object setting) {
        return true;
    }

    public static boolean needViewVisible(Object setting) {
        return false;
    }

    public static boolean isCover(View view, Object setting, int width, int height) {
        return false;
    }

    public static int getValidCount(Object setting) {
        return 1;
    }
}

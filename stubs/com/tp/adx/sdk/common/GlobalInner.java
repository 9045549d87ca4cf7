// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// The SDK is never initialised here, so no context is held.
package com.tp.adx.sdk.common;

import android.content.Context;

public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }
}

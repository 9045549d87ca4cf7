// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Tracking URLs are not requested.
package com.tp.adx.sdk.tracking;

public class InnerTrackingManager {
    private static final InnerTrackingManager INSTANCE = new InnerTrackingManager();

    public static InnerTrackingManager getInstance() {
        return INSTANCE;
    }

    /** The listener's type is not named by the project (its ProgressTrackingListener is missing). */
    public void innerTracking(String url, Object listener) {
    }
}

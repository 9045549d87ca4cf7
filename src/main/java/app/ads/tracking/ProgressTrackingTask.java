/*
 * Background task that fills a progress tracking URL's macros and sends the result through
 * InnerTrackingManager with a new ProgressTrackingListener.
 */
package app.ads.tracking;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class ProgressTrackingTask implements Runnable {

    public final String trackingUrl;
    public final String assetUri;

    public ProgressTrackingTask(String str, String str2) {
        this.trackingUrl = str;
        this.assetUri = str2;
    }

    @Override
    public final void run() {
        InnerTrackingManager instance = InnerTrackingManager.getInstance();
        String assetUri = this.assetUri;
        // Because the error code is empty, [ERRORCODE] becomes "0", and [ASSETURI] becomes
        // assetUri.
        instance.innerTracking(TrackingUrlUtils.replaceMacros(this.trackingUrl, "", assetUri), new ProgressTrackingListener());
    }
}

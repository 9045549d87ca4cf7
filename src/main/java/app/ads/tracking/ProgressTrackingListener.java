package app.ads.tracking;

/**
 * Result listener handed to InnerTrackingManager.innerTracking for a progress ping. A progress
 * ping has no start event, counter or batch result, so nothing is reported back.
 */
public final class ProgressTrackingListener {
}

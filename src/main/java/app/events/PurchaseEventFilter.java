/*
 * Decides whether events may go to the referrer service right now. isReferrerServiceAvailable
 * returns false at once when FensaTix.isTracked flags this class. Otherwise it needs the SDK to
 * allow event and data usage and data processing not to be restricted, then reads or fills
 * ReferrerServiceConnector.cachedServiceAvailable, which it shares with the connector. Any
 * exception on that path goes to FensaTix.reportCrash and yields false.
 */
package app.events;

import com.facebook.internal.Utility;
import com.facebook.FacebookSdk;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.fensatix.FensaTix;

/**
 * Decides whether app events can be handed to the referrer service.
 */
public final class PurchaseEventFilter {
    public static final PurchaseEventFilter instance = new PurchaseEventFilter();
    public static final Set<String> purchaseEventNames = SetsKt.setOf(new String[]{
            "fb_mobile_purchase",
            "StartTrial",
            "Subscribe"
    });

    public static final boolean isReferrerServiceAvailable() {
        ReferrerServiceConnector connector = ReferrerServiceConnector.instance;
        boolean tracked = FensaTix.isTracked(PurchaseEventFilter.class);
        boolean enabled = false;
        if (tracked) {
            return false;
        }
        try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                boolean serviceAvailable;
                // When the connector class is flagged, the answer is false and the cache is
                // neither read nor written.
                if (!FensaTix.isTracked(ReferrerServiceConnector.class)) {
                    try {
                        // The lookup result is cached after the first check
                        if (ReferrerServiceConnector.cachedServiceAvailable == null) {
                            // A non-null intent means one of the connector's two candidate
                            // packages both resolves the service and passes signature validation,
                            // so true is stored; a null intent stores false, which is not looked
                            // up again.
                            ReferrerServiceConnector.cachedServiceAvailable =
                                    connector.findReferrerServiceIntent(FacebookSdk.getApplicationContext()) != null;
                        }
                        Boolean cached = ReferrerServiceConnector.cachedServiceAvailable;
                        if (cached != null) {
                            serviceAvailable = cached;
                        } else {
                            serviceAvailable = false;
                        }
                    } catch (Throwable e) {
                        // A lookup failure is reported against the connector class rather than
                        // this one, and the cache keeps its previous value, so the next call
                        // retries while it is still null.
                        FensaTix.reportCrash(ReferrerServiceConnector.class, e);
                        serviceAvailable = false;
                    }
                } else {
                    serviceAvailable = false;
                }
                if (serviceAvailable) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable e) {
            FensaTix.reportCrash(PurchaseEventFilter.class, e);
            return false;
        }
    }
}

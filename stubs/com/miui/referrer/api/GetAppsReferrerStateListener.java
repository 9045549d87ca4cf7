// Stand-in for the Xiaomi GetApps install-referrer client (com.miui.referrer, not on Maven Central), which the AppsFlyer SDK probes: there is no GetApps store here, so it never connects.
package com.miui.referrer.api;

/** Outcome of a GetApps referrer connection. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

// Stand-in for the Xiaomi GetApps install-referrer client (com.miui.referrer, not on Maven Central), which the AppsFlyer SDK probes: there is no GetApps store here, so it never connects.
package com.miui.referrer.api;

import android.content.Context;

/** Connects to the GetApps store's referrer service; without that store the setup reports it unavailable. */
public final class GetAppsReferrerClient {
    /** The setup result when the store's service is missing. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {}

    public void startConnection(GetAppsReferrerStateListener listener) {
        // Reports SERVICE_UNAVAILABLE at once, on the caller's thread, without trying to reach any
        // store service; the real client binds to the GetApps store's service and reports the
        // setup result later through this listener.
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() { return false; }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected to the GetApps referrer service");
    }

    public void endConnection() {}

    public static final class Companion {
        private Companion() {}

        public Builder newBuilder(Context context) { return new Builder(); }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() { return new GetAppsReferrerClient(); }
    }
}

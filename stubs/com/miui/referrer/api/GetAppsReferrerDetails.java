// Stand-in for the Xiaomi GetApps install-referrer client (com.miui.referrer, not on Maven Central), which the AppsFlyer SDK probes: there is no GetApps store here, so it never connects.
package com.miui.referrer.api;

/** The referrer the GetApps store recorded for this install. */
public final class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long clickSeconds, clickServerSeconds, installSeconds, installServerSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long clickSeconds,
            long clickServerSeconds, long installSeconds, long installServerSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.clickSeconds = clickSeconds;
        this.clickServerSeconds = clickServerSeconds;
        this.installSeconds = installSeconds;
        this.installServerSeconds = installServerSeconds;
    }

    public String getInstallReferrer() { return installReferrer; }
    public String getInstallVersion() { return installVersion; }
    public long getReferrerClickTimestampSeconds() { return clickSeconds; }
    public long getReferrerClickTimestampServerSeconds() { return clickServerSeconds; }
    public long getInstallBeginTimestampSeconds() { return installSeconds; }
    public long getInstallBeginTimestampServerSeconds() { return installServerSeconds; }
}

// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

/**
 * Policy whose state (last answer and retry/validity limits) is kept in obfuscated preferences. Since
 * the stand-in server never says LICENSED, access is never allowed.
 */
public class ServerManagedPolicy implements Policy {
    public PreferenceObfuscator preferences;
    public int lastResponse = RETRY;
    public long lastResponseTime;
    public long validityTimestamp;
    public long retryUntil;
    public long maxRetries;
    public long retryCount;

    @Override
    public boolean allowAccess() {
        // This is fixed to false, where the library's version allows a LICENSED answer within its
        // validity time and RETRY answers within the retry limits.
        return false;
    }

    @Override
    public void processServerResponse(int response) {
        lastResponse = response;
        lastResponseTime = System.currentTimeMillis();
        retryCount = response == RETRY ? retryCount + 1 : 0;
        if (preferences != null) {
            preferences.putString("lastResponse", Integer.toString(lastResponse));
            preferences.putString("retryCount", Long.toString(retryCount));
            preferences.commit();
        }
    }
}

// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

/** One pending licence check: records the server's answer in the policy and tells the callback. */
public class LicenseValidator {
    private final Policy policy;
    private final DeviceLimiter deviceLimiter;
    private final LicenseCheckerCallback callback;
    private final int nonce;
    private final String packageName;
    private final int versionCode;

    /** A check with no callback: the answer only reaches the policy. */
    public LicenseValidator(Policy policy, DeviceLimiter deviceLimiter, int nonce,
                            String packageName, int versionCode) {
        this(policy, deviceLimiter, null, nonce, packageName, versionCode);
    }

    public LicenseValidator(Policy policy, DeviceLimiter deviceLimiter, LicenseCheckerCallback callback,
                            int nonce, String packageName, int versionCode) {
        this.policy = policy;
        this.deviceLimiter = deviceLimiter;
        this.callback = callback;
        this.nonce = nonce;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    /** The stand-in server's answer for this check: always NOT_LICENSED. */
    void refuse() {
        // The nonce, package, version and device limiter go unused, where the library's validator
        // checks the signed answer against them before telling the policy.
        policy.processServerResponse(Policy.NOT_LICENSED);
        if (callback != null) callback.dontAllow(Policy.NOT_LICENSED);
    }
}

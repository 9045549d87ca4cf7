// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

/** Where the result of a licence check goes. The stand-in only ever refuses. */
public interface LicenseCheckerCallback {
    /** The app is not licensed; reason is a Policy code, NOT_LICENSED here. */
    void dontAllow(int reason);

    void onApplicationError(String message);
}

// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

/** Limits how many devices one user may run a licensed app on; returns a Policy code. */
public interface DeviceLimiter {
    int isDeviceAllowed(String userId);
}

// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

/** Decides from the server's answers whether the app may run. */
public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    boolean allowAccess();

    /** Records one answer of the licensing server. */
    void processServerResponse(int response);
}

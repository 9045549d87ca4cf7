// Stand-in for an internal class of Vungle/Liftoff (not served by Maven Central), under its shrunk
// name: the member that dispatch.PreDrawListener calls. No ad is ever shown here, so it has no view
// to wait for and lets each draw go on.
package com.vungle.ads.internal;

public class w0_2 {
    public static boolean a(w0_2 a) { return true; }
}

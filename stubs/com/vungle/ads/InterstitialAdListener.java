// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
// The project names no callback of this listener, so it has none, and i2_2.load() has nothing to
// report to.
package com.vungle.ads;

public interface InterstitialAdListener {
}

// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
package com.vungle.ads;

public class VungleAds {
    public enum WrapperFramework {
        admob
    }
}

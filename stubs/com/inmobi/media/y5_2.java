// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class y5_2 {
    public static void x(y5_2 a) {}
    public static void z(y5_2 a) {}
    public static void A(y5_2 a) {}
    public static void B(y5_2 a, AdMetaInfo b) {}
    public static void y(y5_2 a, AdMetaInfo b) {}
}

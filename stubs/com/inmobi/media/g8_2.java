// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class g8_2 {
    public static void y(g8_2 a) {}
    public static void A(g8_2 a) {}
    public static void B(g8_2 a) {}
    public static void x(g8_2 a, AdMetaInfo b) {}
    public static void z(g8_2 a, AdMetaInfo b) {}
}

// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class q1_2 {
    public static void a(q1_2 a, AdMetaInfo b) {}
    public static void b(q1_2 a, AdMetaInfo b) {}
}

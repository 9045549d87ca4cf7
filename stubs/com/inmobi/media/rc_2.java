// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class rc_2 {
    public static void a(rc_2 a) {}
    public static void b(rc_2 a) {}
    public static void c(rc_2 a) {}
    public static void a(rc_2 a, InMobiAdRequestStatus b) {}
    public static void b(rc_2 a, InMobiAdRequestStatus b) {}
    public static void a(rc_2 a, Map b) {}
    public static void b(rc_2 a, Map b) {}
}

// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

public class w5_2 {
    public static void b(w5_2 a) {}
    public static void c(w5_2 a) {}
    public static void d(w5_2 a) {}
    public static void e(w5_2 a) {}
}

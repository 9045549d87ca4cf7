// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

public class c7_2 {
    public static void a(c7_2 a) {}
    public static void b(c7_2 a) {}
    public static void d(c7_2 a) {}
    public static void e(c7_2 a) {}
}

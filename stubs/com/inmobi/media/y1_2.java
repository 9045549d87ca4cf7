// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

public class y1_2 {
    public static void c(y1_2 a) {}
    public static void d(y1_2 a) {}
    public static void e(y1_2 a) {}
    public static void f(y1_2 a) {}
    public static void g(y1_2 a) {}
}

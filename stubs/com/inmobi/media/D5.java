// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

public class D5 {
    public static void a(D5 a) {}
    public static void b(D5 a) {}
    public static void c(D5 a) {}
    public static void a(D5 a, boolean b, String c) {}
    public static void b(D5 a, boolean b, String c) {}
    public static void a(D5 a, String b) {}
    public static void b(D5 a, String b) {}
    public static void c(D5 a, String b) {}
    public static void a(D5 a, String b, String c) {}
    public static void b(D5 a, String b, String c) {}
    public static void c(D5 a, String b, String c) {}
    public static void d(D5 a, String b, String c) {}
    public static void e(D5 a, String b, String c) {}
}

// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.view.ViewGroup;

public class A7 {
    public static void a(A7 a, int b, ViewGroup c, ViewGroup d, r7_2 e) {}
}

// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class N0 {
    public static void a(s7_2 a, View b, ValueAnimator c) {}
    public static void b(s7_2 a, View b, ValueAnimator c) {}
}

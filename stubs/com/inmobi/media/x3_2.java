// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class x3_2 {
    public static boolean a(x3_2 a, View b, MotionEvent c) { return false; }
    public static boolean b(x3_2 a, View b, MotionEvent c) { return false; }
    public static boolean c(x3_2 a, View b, MotionEvent c) { return false; }
    public static boolean d(x3_2 a, View b, MotionEvent c) { return false; }
}

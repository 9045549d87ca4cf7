// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class a0_2 {
    public static void a(a0_2 a, Activity b, long c, boolean d, oa_2 e) {}
    public static void a(a0_2 a, View b, long c, boolean d, oa_2 e) {}
}

// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class v8_2 extends View {
    public v8_2(Context context) {
        super(context);
    }
    public static void a(v8_2 a) {}
    public static void a(v8_2 a, MediaPlayer b) {}
    public static void b(v8_2 a) {}
    public static void c(v8_2 a, MediaPlayer b, int c, int d) {}
}

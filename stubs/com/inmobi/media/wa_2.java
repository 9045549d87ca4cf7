// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class wa_2 {
    public static void a(GeolocationPermissions.Callback a, String b, DialogInterface c, int d) {}
    public static void b(GeolocationPermissions.Callback a, String b, DialogInterface c, int d) {}
    public static void a(JsResult a, DialogInterface b, int c) {}
    public static void b(JsResult a, DialogInterface b, int c) {}
    public static void c(JsResult a, DialogInterface b, int c) {}
}

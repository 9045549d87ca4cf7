// Stand-in for an internal class of InMobi (not served by Maven Central), under its shrunk name:
// the members that the merged runners in dispatch/ call. No ad is ever loaded here, so there is
// nothing for them to do.
package com.inmobi.media;

import com.android.billingclient.api.BillingResult;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class Y9 {
    public static void a(Function1 a, Y9 b) {}
    public static void b(Function1 a, Y9 b) {}
    public static void a(Y9 a, Function1 b, BillingResult c, List d) {}
    public static void b(Y9 a, Function1 b, BillingResult c, List d) {}
}

/*
 * Forwards a Play Billing result and its list, together with a stored Y9 target and Function1, to
 * one of two static Y9 methods.
 */
package dispatch;

import com.inmobi.media.Y9;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Y9Dispatcher {
    public final int kind;
    public final Y9 target;
    public final Function1 function;

    public Y9Dispatcher(int kind, Y9 target, Function1 function) {
        this.kind = kind;
        this.target = target;
        this.function = function;
    }

    /**
     * Takes the same two arguments as a purchases-updated callback. Kind 0 forwards to Y9.a and
     * any other kind to Y9.b, with target and function placed first.
     */
    public final void onEvent(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 0:
                Y9.a(this.target, this.function, billingResult, list);
                return;
            default:
                Y9.b(this.target, this.function, billingResult, list);
                return;
        }
    }
}

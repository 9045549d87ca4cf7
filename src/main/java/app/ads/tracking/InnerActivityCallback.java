/*
 * Relays actions and closes to an InnerActivity in the same way as ActivityActionListener. It
 * reports with activity.P as the third argument instead of the literal "appdetail".
 */
package app.ads.tracking;

import com.tp.adx.sdk.ui.InnerActivity;

import listener.InnerActionListener;

public final class InnerActivityCallback implements InnerActionListener {

    public final InnerActivity activity;

    public InnerActivityCallback(InnerActivity innerActivity) {
        this.activity = innerActivity;
    }

    @Override
    public void onAction(String action) {
        int i = InnerActivity.c0;
        InnerActivity activity = this.activity;
        activity.d(action);
        activity.f.sendUnClickable(
                activity.Y,
                activity.Z,
                activity.P,
                action);
    }

    @Override
    public void onClose() {
        InnerActivity activity = this.activity;
        // Close is reported before b() runs on the activity. On the action path, d runs before the
        // report.
        activity.f.sendUnClickable(
                activity.Y,
                activity.Z,
                activity.P,
                "close");
        activity.b();
    }
}

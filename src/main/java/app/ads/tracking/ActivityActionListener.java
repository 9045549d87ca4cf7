/*
 * Relays actions and closes from a detail view to an InnerActivity. Each one is reported through
 * activity.f.sendUnClickable with Y, Z and the literal "appdetail". The mode, fixed at
 * construction, picks one of two behaviours.
 */
package app.ads.tracking;

import com.tp.adx.sdk.ui.InnerActivity;

import listener.InnerActionListener;

public final class ActivityActionListener implements InnerActionListener {

    public final int mode;
    public final InnerActivity activity;

    public ActivityActionListener(InnerActivity innerActivity, int i) {
        this.mode = i;
        this.activity = innerActivity;
    }

    private final void release() {
    }

    @Override
    public final void onAction(String action) {
        InnerActivity activity = this.activity;
        // Mode 0 hands every action to d. Any other mode does the same except for "background".
        // Both modes report the action only after d has run.
        switch (mode) {
            case 0:
                int i = InnerActivity.c0;
                activity.d(action);
                activity.f.sendUnClickable(activity.Y, activity.Z, "appdetail", action);
                return;
            default:
                // "background" is reported without being handled by the activity
                if (!"background".equals(action)) {
                    int i2 = InnerActivity.c0;
                    activity.d(action);
                }
                activity.f.sendUnClickable(activity.Y, activity.Z, "appdetail", action);
                return;
        }
    }

    @Override
    public final void onClose() {
        // Mode 0 ignores close. Other modes report "close" and then set Q's visibility to 8, which
        // is View.GONE.
        switch (mode) {
            case 0:
                return;
            default:
                InnerActivity activity = this.activity;
                activity.f.sendUnClickable(activity.Y, activity.Z, "appdetail", "close");
                activity.Q.setVisibility(8);
                return;
        }
    }
}

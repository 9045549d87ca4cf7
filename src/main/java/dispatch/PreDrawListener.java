/*
 * Adapts a pre-draw callback to one of two static handlers. The handler's boolean result is passed
 * straight back to the view tree.
 */
package dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.d3;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels the frame about to be drawn, so the handler decides whether
        // drawing proceeds. The target is cast per kind, to d3 for kind 0 and to w0_2 otherwise.
        switch (this.kind) {
            case 0:
                return d3.a((d3) this.target);
            default:
                return com.vungle.ads.internal.w0_2.a((com.vungle.ads.internal.w0_2) this.target);
        }
    }
}

/*
 * One-shot layout listener for a native ad. After removing itself, it stops with b("900") when
 * nativeMgr.a(n) holds. Otherwise, while u is false, it calls InnerNativeMgr.a(nativeMgr, true)
 * and continues through either c() or a(container), depending on the impression setting l.
 */
package app.ads.tracking;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.common.InnerImpressionUtils;

import util.PurchaseRouter;

public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public NativeLayoutListener(
            InnerNativeMgr innerNativeMgr, ViewTreeObserver viewTreeObserver, ViewGroup viewGroup) {
        this.nativeMgr = innerNativeMgr;
        this.observer = viewTreeObserver;
        this.container = viewGroup;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // Checked first because removing from a dead observer throws IllegalStateException.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        InnerNativeMgr nativeMgr = this.nativeMgr;
        if (nativeMgr.a(nativeMgr.n)) {
            nativeMgr.b("900");
            return;
        }
        PurchaseRouter.newBuilder("mIsShowing = ").append(nativeMgr.u);
        if (!nativeMgr.u) {
            InnerNativeMgr.a(nativeMgr, true);
            boolean isDefaultImpressionSetting = InnerImpressionUtils.isDefaultImpressionSetting(
                    nativeMgr.l);
            ViewGroup viewGroup = this.container;
            // Only the default path stores the container in v, and it does so before c() is
            // called. The other path passes the container to a directly.
            if (isDefaultImpressionSetting) {
                nativeMgr.v = viewGroup;
                nativeMgr.c();
            } else {
                nativeMgr.a(viewGroup);
            }
        }
    }
}

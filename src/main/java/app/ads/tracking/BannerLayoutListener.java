/*
 * One-shot listener for the next global layout of a banner. It unregisters itself and stops with
 * sendShowEndAd(14) when bannerMgr.a(t) holds. Otherwise it logs the measured size of h and, while
 * j is false, calls InnerBannerMgr.c(bannerMgr, true). It then takes e() or the static
 * InnerBannerMgr.a, depending on the impression setting r.
 */
package app.ads.tracking;

import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;

import util.PurchaseRouter;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InnerBannerMgr bannerMgr;
    public final ViewTreeObserver observer;

    public BannerLayoutListener(InnerBannerMgr innerBannerMgr, ViewTreeObserver viewTreeObserver) {
        this.bannerMgr = innerBannerMgr;
        this.observer = viewTreeObserver;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // Removing from a dead observer throws IllegalStateException, so isAlive is checked first.
        // Removing the listener keeps later layout passes from repeating this work.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        InnerBannerMgr bannerMgr = this.bannerMgr;
        if (bannerMgr.a(bannerMgr.t)) {
            bannerMgr.s.sendShowEndAd(14);
            return;
        }
        InnerLog.d(
                PurchaseRouter.newBuilder("adx banner ")
                        .append(bannerMgr.h.getWidth())
                        .append(" height = ")
                        .append(bannerMgr.h.getHeight())
                        .toString());
        if (!bannerMgr.j) {
            InnerBannerMgr.c(bannerMgr, true);
            if (InnerImpressionUtils.isDefaultImpressionSetting(bannerMgr.r)) {
                bannerMgr.e();
            } else {
                InnerBannerMgr.a(bannerMgr, bannerMgr.h);
            }
        }
    }
}

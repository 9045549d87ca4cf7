/*
 * Runnable that rechecks a banner's impression conditions on InnerBannerMgr. It then either calls
 * the static InnerBannerMgr.a with the same container again or finishes with bannerMgr.e().
 */
package app.ads.tracking;

import android.view.ViewGroup;

import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.common.InnerImpressionUtils;

public final class BannerImpressionCheckTask implements Runnable {

    public final InnerBannerMgr bannerMgr;
    public final ViewGroup container;

    public BannerImpressionCheckTask(InnerBannerMgr innerBannerMgr, ViewGroup viewGroup) {
        this.bannerMgr = innerBannerMgr;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        InnerBannerMgr bannerMgr = this.bannerMgr;
        // Check again while the view is hidden, covered or not yet seen often enough
        if (InnerImpressionUtils.needViewVisible(bannerMgr.r)
                        && !bannerMgr.a(bannerMgr.h, bannerMgr.t)
                || InnerImpressionUtils.isCover(
                        bannerMgr.h,
                        bannerMgr.r,
                        bannerMgr.t.getW(),
                        bannerMgr.t.getH())
                || ++bannerMgr.C < InnerImpressionUtils.getValidCount(bannerMgr.r)) {
            InnerBannerMgr.a(bannerMgr, this.container);
        } else {
            // The checks short-circuit, so C is only incremented when the view check passes and
            // isCover is false. Only those clean passes count toward getValidCount. With a valid
            // count of 3 and C starting at 0, the third clean pass makes ++C equal 3 and lands
            // here.
            bannerMgr.e();
        }
    }
}

// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the R8-renamed members that app.ads.tracking's banner impression classes use; none does
// any work.
package com.tp.adx.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerBannerMgr {
    /** Impression setting, passed to InnerImpressionUtils. */
    public Object r;
    /** The banner's view. */
    public ViewGroup h;
    /** The bid being shown. */
    public TPPayloadInfo.SeatBid.Bid t;
    /** Impression checks passed so far. */
    public int C;
    /** Whether the impression path has started. */
    public boolean j;
    public InnerSendEventMessage s;

    /** Whether the bid can no longer be shown. */
    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        return false;
    }

    /** Whether the view is visible enough for the bid's size. */
    public boolean a(View view, TPPayloadInfo.SeatBid.Bid bid) {
        return false;
    }

    /** Schedules another impression check on the container. */
    public static void a(InnerBannerMgr mgr, ViewGroup container) {
    }

    public static void c(InnerBannerMgr mgr, boolean started) {
        mgr.j = started;
    }

    /** Reports the impression. */
    public void e() {
    }
}

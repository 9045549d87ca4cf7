// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the R8-renamed members that app.ads.tracking.NativeLayoutListener uses; none does any work.
package com.tp.adx.sdk;

import android.view.ViewGroup;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public class InnerNativeMgr {
    /** The bid being shown. */
    public TPPayloadInfo.SeatBid.Bid n;
    /** Impression setting, passed to InnerImpressionUtils. */
    public Object l;
    /** Whether the ad is showing. */
    public boolean u;
    /** The container the impression is reported for. */
    public ViewGroup v;

    /** Whether the bid can no longer be shown. */
    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        return false;
    }

    public static void a(InnerNativeMgr mgr, boolean showing) {
        mgr.u = showing;
    }

    /** Starts the impression checks on the container. */
    public void a(ViewGroup container) {
    }

    /** Reports a show failure with the code. */
    public void b(String code) {
    }

    /** Reports the impression. */
    public void c() {
    }
}

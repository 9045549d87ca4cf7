// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.crosspro.manager;

import com.tradplus.crosspro.network.base.CPError;

public class CPAdMessager {
    public interface OnEventListener {
        void onClick();

        void onClose();

        void onReward();

        void onShow();

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoShowFailed(CPError error);
    }
}

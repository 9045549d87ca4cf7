// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// load() posts CPLoaderListener.onFailed (no fill) on the main thread; downloads are not started.
package com.tradplus.crosspro.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPError;

public class CPAdManager {
    private static final CPAdManager INSTANCE = new CPAdManager();

    public static CPAdManager getInstance(Context context) {
        return INSTANCE;
    }

    /** No cross-promotion config is ever fetched, so the config carries no ad id. */
    public CpAdConfig getCpAdConfig(String campaignId) {
        return new CpAdConfig();
    }

    public void load(String campaignId, CPLoader.CPLoaderListener listener, String adSourceId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailed(new CPError("3", "No fill (stand-in SDK)"));
            }
        });
    }

    /** cpAdResponse is the campaign's ad response; its type is only reached through R8-renamed code. */
    public void startDownloadApp(String campaignId, Object cpAdResponse, String url, String adSourceId) {
    }

    public static class CpAdConfig {
        public String getAd_id() {
            return null;
        }
    }
}

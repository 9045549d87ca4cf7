// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.crosspro.manager;

public class CPAdConfigController {
    public interface OnConfigListener {
        void onError(int code, String message);

        void onSuccess(String result);
    }
}

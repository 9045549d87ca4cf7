// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.network;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.crosspro.network.base.CPError;

public class CPErrorUtil {
    public static TPError getErrorCode(int code, String message) {
        return new TPError(String.valueOf(code), message);
    }

    public static TPError getTradPlusErrorCode(CPError error) {
        return new TPError(error.getCode(), error.getMessage());
    }
}

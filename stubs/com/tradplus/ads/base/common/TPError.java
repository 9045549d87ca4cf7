// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.ads.base.common;

public class TPError {
    private final String errorCode;
    private final String errorMessage;

    public TPError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static String parseErrorCode(int code) {
        return String.valueOf(code);
    }

    @Override
    public String toString() {
        return "TPError(" + errorCode + ", " + errorMessage + ")";
    }
}

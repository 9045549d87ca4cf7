// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.crosspro.network.base;

public class CPError {
    private final String code;
    private final String message;

    public CPError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

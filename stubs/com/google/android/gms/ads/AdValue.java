// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

/** Revenue of one paid event. The stand-in never shows an ad, so it never reports one. */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }

    public String getCurrencyCode() { return currencyCode; }

    public long getValueMicros() { return valueMicros; }
}

// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

// Stand-in for Google Mobile Ads (play-services-ads-api is not served): every ad load fails with "no fill".
package com.google.android.gms.ads.rewarded;

/** What a rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}

// Stand-in for an R8-renamed Vungle SDK class (not served): the ad configuration that the Vungle
// AdMob adapter's app-open ad passes to loadAd. The app calls none of its members.
package com.vungle.ads;

public class d_2 {
}

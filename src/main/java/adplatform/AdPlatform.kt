/*
 * Fixed set of ad network names. Each constant carries the label used in reports, and UNKNOWN
 * stands for a network that is not among the others.
 */
package adplatform

/**
 * The ad network that filled an ad, found from the adapter class name when the ad loads; label is
 * the name sent with the ad events.
 */
enum class AdPlatform(val label: String) {
    UNKNOWN("unknown"),
    ADMOB("AdMob"),
    FB("Facebook"),
    PANGLE("Pangle"),
    APPLOVIN("Applovin"),
    VUNGLE("Vungle"),
    MINTEGRAL("Mintegral"),
    IRONSOURCE("IronSource"),
    INMOBI("InMobi"),
    UNITYADS("UnityAds")
}

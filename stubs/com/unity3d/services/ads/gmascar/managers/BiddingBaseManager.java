// Stand-in for Unity Ads (not served by Maven Central): only names the project uses outside com/unity3d.
// Only the type is provided; the project's callers use no readable member of it.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
}

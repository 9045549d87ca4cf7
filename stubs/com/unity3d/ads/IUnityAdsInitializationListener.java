// Stand-in for Unity Ads (not served by Maven Central): only names the project uses outside com/unity3d.
package com.unity3d.ads;

/**
 * Declares only the success callback here, unlike the Unity Ads interface, which also has
 * onInitializationFailed with a UnityAdsInitializationError and a message.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}

// Stand-in for Unity Ads' generated gateway protocol message (the SDK is not served by Maven Central): only the
// type that UnityAdsModule's default configuration names.
package gatewayprotocol.v1

object NativeConfigurationOuterClass {
    class NativeConfiguration
}

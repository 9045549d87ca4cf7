// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.services.core.webview.bridge

interface IEventSender

object SharedInstances {
    val webViewEventSender: IEventSender = object : IEventSender {}
}

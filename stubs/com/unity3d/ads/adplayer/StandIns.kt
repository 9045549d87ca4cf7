// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.domain.GetCachedAsset
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AdPlayerScope(val coroutineDispatcher: CoroutineDispatcher) : CoroutineScope by CoroutineScope(coroutineDispatcher)
class AndroidWebViewClient(
    val getWebViewCacheAssetLoader: GetWebViewCacheAssetLoader,
    val getAdAssetLoader: GetAdAssetLoader,
    val getCachedAsset: GetCachedAsset
)
interface GetAdAssetLoader
interface GetWebViewCacheAssetLoader

fun provideGetAdCacheAssetLoader(context: Context): GetAdAssetLoader = object : GetAdAssetLoader {}

fun provideGetWebViewCacheAssetLoader(context: Context): GetWebViewCacheAssetLoader =
    object : GetWebViewCacheAssetLoader {}

/*
 * Produces an AndroidWebViewClient wired with two asset loader providers and the cached asset
 * lookup, all resolved from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset

internal class AndroidWebViewClientFactory(private val registry: ServicesRegistry) : () -> AndroidWebViewClient {
    /**
     * Each invoke yields a fresh client. Whether clients share the three injected parts depends on
     * what resolveService returns.
     */
    override fun invoke() = AndroidWebViewClient(registry.resolveService(ServiceKey("", GetWebViewCacheAssetLoader::class)),
                                                 registry.resolveService(ServiceKey("", GetAdAssetLoader::class)),
                                                 registry.resolveService(ServiceKey("", GetCachedAsset::class)))
}

/*
 * Produces a GetWebViewCacheAssetLoader by handing the registry's Android Context to
 * provideGetWebViewCacheAssetLoader each time invoke runs, in the same way as the ad asset loader
 * factory.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

internal class GetWebViewCacheAssetLoaderFactory (
    private val registry: ServicesRegistry,
): () -> GetWebViewCacheAssetLoader {

    override fun invoke(): GetWebViewCacheAssetLoader {
        return provideGetWebViewCacheAssetLoader(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
    }
}

/*
 * Produces a GetAdAssetLoader by handing the Android Context resolved from the registry to
 * provideGetAdCacheAssetLoader each time invoke runs.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

internal class GetAdAssetLoaderFactory (
    private val registry: ServicesRegistry,
): () -> GetAdAssetLoader {

    override fun invoke(): GetAdAssetLoader {
        return provideGetAdCacheAssetLoader(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
    }
}

package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope

import kotlinx.coroutines.CoroutineDispatcher as d0_2
/**
 * The scope runs on the "default_dispatcher" binding rather than an unnamed d0_2.
 */
internal class AdPlayerScopeFactory(private val registry: ServicesRegistry) : () -> AdPlayerScope {
    override fun invoke() = AdPlayerScope(registry.resolveService(ServiceKey("default_dispatcher",
                                                                               d0_2::class)))
}

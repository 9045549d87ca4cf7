package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope

import kotlinx.coroutines.CoroutineDispatcher
/**
 * The scope runs on the "default_dispatcher" binding rather than an unnamed CoroutineDispatcher.
 */
internal class AdPlayerScopeFactory(private val registry: ServicesRegistry) : () -> AdPlayerScope {
    override fun invoke() = AdPlayerScope(registry.resolveService(ServiceKey("default_dispatcher",
                                                                               CoroutineDispatcher::class)))
}

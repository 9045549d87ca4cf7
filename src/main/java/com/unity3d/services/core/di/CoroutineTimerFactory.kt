/*
 * Produces a CoroutineTimer: each invoke call builds a new CommonCoroutineTimer on the dispatcher
 * the registry resolves for the "default_dispatcher" qualifier, the same key the Load factory
 * uses.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating an instance of  CommonCoroutineTimer (internal use)
 */
internal class CoroutineTimerFactory (
    private val registry: ServicesRegistry
): () -> CoroutineTimer {

    override fun invoke(): CoroutineTimer {
        return CommonCoroutineTimer(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}

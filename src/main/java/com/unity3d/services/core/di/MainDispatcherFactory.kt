package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
/**
 * Factory implementation for creating an instance of  MainDispatcher (internal use)
 */
internal class MainDispatcherFactory (private val module: UnityAdsModule): () -> CoroutineDispatcher {

    /**
     * Returns whatever the module provides; the registry is not consulted.
     */
    override fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}

/*
 * Returns whatever CoroutineDispatcher UnityAdsModule.defaultDispatcher gives. It adds no lookups
 * or state of its own.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
class DefaultDispatcherProvider(private val module: UnityAdsModule) : Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        return module.defaultDispatcher()
    }
}

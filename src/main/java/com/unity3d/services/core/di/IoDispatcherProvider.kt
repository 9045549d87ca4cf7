/*
 * Forwards to UnityAdsModule.ioDispatcher to supply that CoroutineDispatcher, and holds no state
 * of its own.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher
class IoDispatcherProvider(private val module: UnityAdsModule) : Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        return module.ioDispatcher()
    }
}

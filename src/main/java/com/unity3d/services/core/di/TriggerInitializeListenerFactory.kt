/*
 * Builds TriggerInitializeListener, which has only one dependency: the dispatcher registered as
 * "main_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher
internal class TriggerInitializeListenerFactory(
    private val registry: ServicesRegistry
) : Function0<TriggerInitializeListener> {
    override fun invoke(): TriggerInitializeListener {
        // AndroidInitializeBoldSDKFactory resolves the result, so the initializer gets this
        // listener already bound to the main dispatcher.
        return TriggerInitializeListener(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
        )
    }
}

/*
 * Builds an AndroidAttribution on demand by pulling its three collaborators out of the shared
 * services registry: a Context, the SDK dispatchers and the session repository.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionFactory(private val registry: ServicesRegistry) : () -> AndroidAttribution {
    /**
     * The lookups run on every call, not when the factory is created, so all three bindings must
     * be registered before invoke.
     */
    override fun invoke() = AndroidAttribution(registry.resolveService(ServiceKey("", Context::class)), registry.resolveService(
                                               ServiceKey("",
                                               ISDKDispatchers::class)), registry.resolveService(
                                               ServiceKey("", SessionRepository::class)))
}

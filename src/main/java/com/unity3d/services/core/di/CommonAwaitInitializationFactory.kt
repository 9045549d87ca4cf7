/*
 * Produces AwaitInitialization by wrapping the registry's SessionRepository in a new
 * CommonAwaitInitialization on every invoke call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

/**
 * Factory implementation for creating an instance of  CommonAwaitInitialization (internal use)
 */
internal class CommonAwaitInitializationFactory (
    private val registry: ServicesRegistry
): () -> AwaitInitialization {

    override fun invoke(): AwaitInitialization {
        // If the object under this key is not a SessionRepository, the cast throws
        // ClassCastException.
        return CommonAwaitInitialization(
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
    }
}

/*
 * A stateless singleton that constructs a new CronetEngineBuilderFactory on every invoke and makes
 * no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

object CronetEngineBuilderFactoryProvider : Function0<CronetEngineBuilderFactory> {
    override fun invoke(): CronetEngineBuilderFactory {
        return CronetEngineBuilderFactory()
    }
}

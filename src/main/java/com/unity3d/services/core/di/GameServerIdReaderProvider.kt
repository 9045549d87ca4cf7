/*
 * Creates a GameServerIdReader backed by the JsonStorage that the registry holds under the name
 * PUBLIC.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage

class GameServerIdReaderProvider(private val registry: ServicesRegistry) : Function0<GameServerIdReader> {
    override fun invoke(): GameServerIdReader {
        // The PUBLIC name must match the name the intended JsonStorage was registered with,
        // because this lookup finds it only by that key.
        return GameServerIdReader(
            registry.resolveService(
                ServiceKey("PUBLIC", JsonStorage::class)
            ) as JsonStorage
        )
    }
}

/*
 * Counterpart of PrivateJsonStorageProvider that returns UnityAdsModule.publicJsonStorage with no
 * registry lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

class PublicJsonStorageProvider(private val module: UnityAdsModule) : Function0<JsonStorage> {
    override fun invoke(): JsonStorage {
        return module.publicJsonStorage()
    }
}

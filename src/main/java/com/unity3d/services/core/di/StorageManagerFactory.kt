/*
 * Builds a new AndroidStorageManager on every invoke, with no dependencies, and returns it as the
 * StorageManager interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

internal object StorageManagerFactory : () -> StorageManager {
    override fun invoke(): StorageManager {
        return AndroidStorageManager()
    }
}

/*
 * Builds a new AndroidSDKPropertiesManager on every invoke, with no registry dependencies, and
 * returns it as the SDKPropertiesManager interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object SdkPropertiesManagerFactory : () -> SDKPropertiesManager {
    override fun invoke(): SDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}

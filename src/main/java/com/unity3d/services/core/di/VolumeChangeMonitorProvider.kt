/*
 * Wraps the registry's VolumeChange in a VolumeChangeMonitor built by
 * UnityAdsModule.volumeChangeMonitor.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

class VolumeChangeMonitorProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<VolumeChangeMonitor> {
    override fun invoke(): VolumeChangeMonitor {
        // VolumeChange is looked up on each invoke, so it must already be registered whenever this
        // provider runs.
        return module.volumeChangeMonitor(registry.resolveService(
            ServiceKey("", VolumeChange::class)) as
            VolumeChange)
    }
}

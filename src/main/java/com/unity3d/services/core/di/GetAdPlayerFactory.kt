/*
 * Supplies GetAdPlayer as a no-argument function: every invoke call builds a new CommonGetAdPlayer
 * from seven registry lookups. They cover device info, the session, ad viewer requests,
 * diagnostics, a dispatcher, the ad player scope and open measurement.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
/**
 * Holds only the registry and caches nothing, so dependencies are looked up again on each call.
 */
internal class GetAdPlayerFactory (
    private val registry: ServicesRegistry
): () -> GetAdPlayer {

    /**
     * The scope is looked up under the AdPlayerScope key but cast to CoroutineScope, so whatever
     * is registered there must implement CoroutineScope. The dispatcher comes from the
     * "default_dispatcher" qualifier.
     */
    override fun invoke(): GetAdPlayer {
        // Lookups run in argument order, so ExecuteAdViewerRequest and SendDiagnosticEvent are
        // resolved before the dispatcher and the scope. Any object of the wrong type makes its
        // cast throw ClassCastException.
        return CommonGetAdPlayer(
          registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
          registry.resolveService(ServiceKey("", ExecuteAdViewerRequest::class)) as ExecuteAdViewerRequest,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
          registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope,
          registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
    }
}

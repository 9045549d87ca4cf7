package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.Job as o1_2
/**
 * Delegates to the module to build the "public_job" o1_2 from the DiagnosticEventRepository.
 */
internal class PublicApiJobFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<o1_2> {
    override fun invoke(): o1_2 {
        return module.publicApiJob(
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
        )
    }
}

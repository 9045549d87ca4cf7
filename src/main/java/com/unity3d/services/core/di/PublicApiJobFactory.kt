package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.Job
/**
 * Delegates to the module to build the "public_job" Job from the DiagnosticEventRepository.
 */
internal class PublicApiJobFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<Job> {
    override fun invoke(): Job {
        return module.publicApiJob(
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
        )
    }
}

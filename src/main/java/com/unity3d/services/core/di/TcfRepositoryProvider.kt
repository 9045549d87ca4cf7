/*
 * Builds an AndroidTcfRepository on top of the TcfDataSource resolved from the registry and
 * returns it as a TcfRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository

class TcfRepositoryProvider(private val registry: ServicesRegistry) :
    Function0<TcfRepository> {
    override fun invoke(): TcfRepository {
        // Each invoke constructs a new AndroidTcfRepository around whatever TcfDataSource the
        // registry returns at that moment.
        return AndroidTcfRepository(
            registry.resolveService(
                ServiceKey("", TcfDataSource::class)
            ) as TcfDataSource
        )
    }
}

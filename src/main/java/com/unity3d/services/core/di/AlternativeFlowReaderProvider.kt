/*
 * Builds a new AlternativeFlowReader each time invoke is called, from a ConfigurationReader and a
 * SessionRepository that it takes from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

class AlternativeFlowReaderProvider(private val registry: ServicesRegistry) : Function0<AlternativeFlowReader> {

    override fun invoke(): AlternativeFlowReader {
        // Kotlin evaluates the arguments left to right, so the ConfigurationReader is resolved
        // first. A resolved object of the wrong type makes its cast throw ClassCastException.
        return AlternativeFlowReader(
            registry.resolveService(
                ServiceKey(
                    "",
                    ConfigurationReader::class
                )
            ) as ConfigurationReader,
            registry.resolveService(
                ServiceKey(
                    "",
                    SessionRepository::class
                )
            ) as SessionRepository
        )
    }

}

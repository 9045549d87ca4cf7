/*
 * Assembles an AndroidHttpClientProvider from six services resolved from the registry:
 * ConfigFileFromLocalStorage, AlternativeFlowReader, ISDKDispatchers, SendDiagnosticEvent, the
 * Android Context and CronetEngineBuilderFactory. HttpClientFactory in this package resolves an
 * HttpClientProvider by its class and runs it to get an HttpClient. Every dependency is looked up
 * only when invoke runs, so all of them must be registered by the time a provider is requested.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

class HttpClientProviderFactory(private val registry: ServicesRegistry) : Function0<HttpClientProvider> {
    override fun invoke(): HttpClientProvider {
        // The arguments are resolved left to right and must follow AndroidHttpClientProvider's
        // parameter order. A resolved object of the wrong type makes its cast throw.
        return AndroidHttpClientProvider(
            registry.resolveService(
                ServiceKey("", ConfigFileFromLocalStorage::class)
            ) as ConfigFileFromLocalStorage,
            registry.resolveService(
                ServiceKey("", AlternativeFlowReader::class)
            ) as AlternativeFlowReader,
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ) as ISDKDispatchers,
            registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            ) as SendDiagnosticEvent,
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context,
            registry.resolveService(
                ServiceKey("", CronetEngineBuilderFactory::class)
            ) as CronetEngineBuilderFactory
        )
    }
}

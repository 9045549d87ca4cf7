/*
 * Turns the HttpClientProvider into a plain Function0 that returns a finished HttpClient, so
 * callers that are not in a coroutine can still get one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
/**
 * Blocks the calling thread until the registered provider has built the client.
 */
class HttpClientFactory(private val registry: ServicesRegistry) : Function0<HttpClient> {
    override fun invoke(): HttpClient {
        // EmptyCoroutineContext supplies no dispatcher, so runBlocking runs the lookup and the
        // provider call on an event loop of the calling thread.
        return runBlocking(EmptyCoroutineContext) {
            // The provider is resolved inside the blocking block, so any exception from
            // resolveService or the provider reaches the caller of invoke.
            val httpClientProvider = registry.resolveService(
                ServiceKey("", HttpClientProvider::class)
            ) as HttpClientProvider
            httpClientProvider.invoke()
        }
    }
}

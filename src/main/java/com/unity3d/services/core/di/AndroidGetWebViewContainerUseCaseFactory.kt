/*
 * Assembles an AndroidGetWebViewContainerUseCase from five registry bindings: a Context, the web
 * view client, the sender for web view client error diagnostics, and two dispatchers. Nothing is
 * resolved when the factory is created. Each call of invoke performs all five lookups again and
 * builds a new use case.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

import kotlinx.coroutines.CoroutineDispatcher
/**
 * Two different CoroutineDispatcher bindings are passed, told apart only by key name.
 */
internal class AndroidGetWebViewContainerUseCaseFactory(private val registry: ServicesRegistry) : () -> AndroidGetWebViewContainerUseCase {
    /**
     * The arguments are positional and both dispatchers share the CoroutineDispatcher type, so
     * swapping the "main_dispatcher" and "default_dispatcher" lookups would still compile but
     * would give each role the wrong thread.
     */
    override fun invoke() = AndroidGetWebViewContainerUseCase(registry.resolveService(ServiceKey("", Context::class)),
                                                              registry.resolveService(ServiceKey("", AndroidWebViewClient::class)),
                                                              registry.resolveService(
                                                              ServiceKey("", SendWebViewClientErrorDiagnostics::class)),
                                                              registry.resolveService(ServiceKey("main_dispatcher",
                                                                                                   CoroutineDispatcher::class)),
                                                              registry.resolveService(ServiceKey("default_dispatcher",
                                                                                                   CoroutineDispatcher::class)))
}

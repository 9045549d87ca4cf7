/*
 * Builds the main SDK initializer by resolving all fifteen of its dependencies from the registry
 * and passing them in order to AndroidInitializeBoldSDK. A ServiceKey pairs a name string with a
 * class, so the same class under a different name is a different registration. Two dependencies
 * here use named keys: the dispatcher under "default_dispatcher" and the request policy under
 * "init_req". Several of the resolved services are built by other factories in this package, such
 * as EventObservers and TriggerInitializeListener, so resolving this one triggers those chains as
 * well.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher
/**
 * The registry is the only state this class holds, and it reads it only inside invoke.
 */
internal class AndroidInitializeBoldSDKFactory(
    private val registry: ServicesRegistry
) : Function0<InitializeBoldSDK> {
    override fun invoke(): InitializeBoldSDK {
        // The arguments are positional and their types all differ, so a reordering that no longer
        // matches the constructor fails to compile. The GetRequestPolicy taken here is the
        // "init_req" one, which TriggerInitializationCompletedRequestFactory also uses. The
        // "other_req" policy that SendPrivacyUpdateRequestFactory uses is a separate key.
        return AndroidInitializeBoldSDK(
            registry.resolveService<CoroutineDispatcher>(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService<InitializeOMSDK>(ServiceKey("", InitializeOMSDK::class)),
            registry.resolveService<GetInitializationRequest>(ServiceKey("", GetInitializationRequest::class)),
            registry.resolveService<GetRequestPolicy>(ServiceKey("init_req", GetRequestPolicy::class)),
            registry.resolveService<ClearCache>(ServiceKey("", ClearCache::class)),
            registry.resolveService<HandleGatewayInitializationResponse>(ServiceKey("", HandleGatewayInitializationResponse::class)),
            registry.resolveService<GatewayClient>(ServiceKey("", GatewayClient::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<EventObservers>(ServiceKey("", EventObservers::class)),
            registry.resolveService<TriggerInitializeListener>(ServiceKey("", TriggerInitializeListener::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class)),
            registry.resolveService<DiagnosticEventRepository>(ServiceKey("", DiagnosticEventRepository::class)),
            registry.resolveService<StorageManager>(ServiceKey("", StorageManager::class)),
            registry.resolveService<ConfigurationReader>(ServiceKey("", ConfigurationReader::class)),
            registry.resolveService<SDKPropertiesManager>(ServiceKey("", SDKPropertiesManager::class)),
        )
    }
}

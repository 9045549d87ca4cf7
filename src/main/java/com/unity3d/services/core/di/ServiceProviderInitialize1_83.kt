/*
 * Builds the Show use case from three registry lookups: the ad repository, the game server id
 * reader and the diagnostic event sender. All three are passed to AndroidShow by name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show

internal class ServiceProviderInitialize1_83(
    private val registry: ServicesRegistry
) : Function0<Show> {
    override fun invoke(): Show {
        // Named arguments are evaluated in the order written, so the registry is asked for
        // AdRepository first and SendDiagnosticEvent last.
        return AndroidShow(
            adRepository = (this.registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository),
            gameServerIdReader = (this.registry.resolveService(ServiceKey("", GameServerIdReader::class)) as GameServerIdReader),
            sendDiagnosticEvent = (this.registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent)
        )
    }
}

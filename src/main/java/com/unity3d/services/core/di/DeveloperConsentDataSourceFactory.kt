/*
 * Builds an AndroidDeveloperConsentDataSource from two services resolved at invoke time: the
 * FlattenerRulesUseCase named "dev_consent_privacy_rules" and the "PUBLIC" JsonStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class DeveloperConsentDataSourceFactory(private val registry: ServicesRegistry) :
    () -> DeveloperConsentDataSource {
    /**
     * The lookups run on each call, and a cast throws if a resolved service has another type.
     */
    override fun invoke(): DeveloperConsentDataSource {
        // The JsonStorage is passed by position after a named argument, so it must remain the
        // constructor's second parameter.
        return AndroidDeveloperConsentDataSource(
            flattenerRulesUseCase = (registry.resolveService(
                ServiceKey(
                    named = "dev_consent_privacy_rules",
                    FlattenerRulesUseCase::class
                )
            )) as FlattenerRulesUseCase,
            (registry.resolveService(
                ServiceKey(
                    named = "PUBLIC",
                    JsonStorage::class
                )
            )) as JsonStorage
        )
    }
}

/*
 * Builds an AndroidLegacyUserConsentDataSource from the FlattenerRulesUseCase named
 * "legacy_privacy_rules" and the JsonStorage named "PRIVATE", both resolved on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class LegacyUserConsentDataSourceFactory(private val registry: ServicesRegistry) :
    () -> LegacyUserConsentDataSource {
    override fun invoke(): LegacyUserConsentDataSource {
        // Unlike the developer consent factory, this reads the "PRIVATE" storage and
        // "legacy_privacy_rules", so renaming either key changes which service is resolved.
        return AndroidLegacyUserConsentDataSource(
            flattenerRulesUseCase = (registry.resolveService(
                ServiceKey(
                    named = "legacy_privacy_rules",
                    FlattenerRulesUseCase::class
                )
            )) as FlattenerRulesUseCase,
            privateJsonStorage = (registry.resolveService(
                ServiceKey(
                    named = "PRIVATE",
                    JsonStorage::class
                )
            )) as JsonStorage
        )
    }
}

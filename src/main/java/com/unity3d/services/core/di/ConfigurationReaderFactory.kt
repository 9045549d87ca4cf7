/*
 * Stateless singleton factory that creates a new ConfigurationReader on every call and needs no
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader

internal object ConfigurationReaderFactory : () -> ConfigurationReader {
    override fun invoke() = ConfigurationReader()
}

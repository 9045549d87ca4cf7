/*
 * Builds a new AndroidLifecycleDataSource on every invoke, with no registry dependencies, and
 * returns it as the LifecycleDataSource interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal object LifecycleDataSourceFactory : () -> LifecycleDataSource {
    override fun invoke(): LifecycleDataSource {
        return AndroidLifecycleDataSource()
    }
}

/*
 * Builds a new AndroidAnalyticsDataSource on every invoke and hands it out as the
 * AnalyticsDataSource interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource

internal object AnalyticsDataSourceFactory : () -> AnalyticsDataSource {
    override fun invoke(): AnalyticsDataSource {
        return AndroidAnalyticsDataSource()
    }
}

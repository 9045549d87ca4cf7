/*
 * A singleton factory that constructs a new AndroidTcfDataSource on every invoke, exposed as
 * TcfDataSource, with no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

object TcfDataSourceProvider : Function0<TcfDataSource> {
    override fun invoke(): TcfDataSource {
        return AndroidTcfDataSource()
    }
}

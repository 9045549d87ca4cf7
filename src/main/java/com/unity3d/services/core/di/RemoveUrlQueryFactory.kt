/*
 * Builds a new AndroidRemoveUrlQuery on every invoke, with no dependencies, and returns it as the
 * RemoveUrlQuery interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal object RemoveUrlQueryFactory : () -> RemoveUrlQuery {
    override fun invoke(): RemoveUrlQuery {
        return AndroidRemoveUrlQuery()
    }
}

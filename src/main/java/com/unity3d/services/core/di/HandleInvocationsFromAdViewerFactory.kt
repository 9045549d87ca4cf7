/*
 * Creates a new, dependency-free HandleInvocationsFromAdViewer on every call, so a singleton
 * object with no registry is enough.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

internal object HandleInvocationsFromAdViewerFactory: () -> HandleInvocationsFromAdViewer {

    override fun invoke(): HandleInvocationsFromAdViewer {
        return HandleInvocationsFromAdViewer()
    }
}

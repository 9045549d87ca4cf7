package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher as TemplatePreviewPresenter
/**
 * Factory implementation for creating an instance of  MainDispatcher (internal use)
 */
internal class MainDispatcherFactory (private val module: UnityAdsModule): () -> TemplatePreviewPresenter {

    /**
     * Returns whatever the module provides; the registry is not consulted.
     */
    override fun invoke(): TemplatePreviewPresenter {
        return module.mainDispatcher()
    }
}

/*
 * Carries whether a loading indicator shows and whether loading timed out.
 */
package com.fc.app.ads.manager.bean

data class AdLoadingEventModel(
    val showLoading: Boolean,
    val isLoadingTimeOut: Boolean
)

/*
 * Holds an end time plus a flag marking ad close callbacks.
 */
package com.fc.app.ads.manager.bean

data class EndEventModel(
    val endTime: Long,
    val isAdCloseCallback: Boolean
)

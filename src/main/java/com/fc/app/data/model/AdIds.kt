/*
 * Two optional ad unit ids, each null when the key is absent.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class AdIds(
    @b("after_scan_int") val afterScanInt: String? = null,
    @b("after_scan_reward") val afterScanReward: String? = null
)

/*
 * Holds ItemRecord entries with paging-style counters, filled by Gson through the serialized
 * names; missing keys keep the zero, false or null defaults.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class CoinsDetail(
    @SerializedName("current") val current: Int = 0,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("records") val records: List<ItemRecord>? = null,
    @SerializedName("searchCount") val searchCount: Boolean = false
)

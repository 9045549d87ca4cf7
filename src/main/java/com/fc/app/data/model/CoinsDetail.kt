package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * Paging envelope; numeric fields default to zero when absent, and records stays null if the key
 * is missing.
 */
data class CoinsDetail(
    @JsonField("current") val current: Int = 0,
    @JsonField("pages") val pages: Int = 0,
    @JsonField("size") val size: Int = 0,
    @JsonField("total") val total: Int = 0,
    @JsonField("records") val records: List<ItemRecord>? = null,
    @JsonField("searchCount") val searchCount: Boolean = false
)

package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * diamond is text and diamonds a number, mapped from two separate JSON keys.
 */
data class ItemRecord(
    @JsonField("type")
    val type: Int = 0,

    @JsonField("describe")
    val describe: String? = null,

    @JsonField("diamond")
    val diamond: String? = null,

    @JsonField("diamonds")
    val diamonds: Int = 0,

    @JsonField("eventTime")
    val eventTime: Long = 0L
)

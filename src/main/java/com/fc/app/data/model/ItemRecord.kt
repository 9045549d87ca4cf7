/*
 * Gson model for one record, where diamond as a String and diamonds as an Int come from separate
 * JSON keys and missing keys keep their defaults.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class ItemRecord(
    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("describe")
    val describe: String? = null,

    @SerializedName("diamond")
    val diamond: String? = null,

    @SerializedName("diamonds")
    val diamonds: Int = 0,

    @SerializedName("eventTime")
    val eventTime: Long = 0L
)

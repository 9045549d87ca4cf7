/*
 * Maps gem configuration JSON into description lines and CoinsRule entries, both nullable.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class CoinsConfig(
    @SerializedName("gemDesc") val gemDesc: List<String>? = null,
    @SerializedName("gemRule") val gemRule: List<CoinsRule>? = null
)

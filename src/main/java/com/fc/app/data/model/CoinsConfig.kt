package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * Both lists are nullable and default to null, so an absent key yields null rather than an empty
 * list.
 */
data class CoinsConfig(
    @JsonField("gemDesc") val gemDesc: List<String>? = null,
    @JsonField("gemRule") val gemRule: List<CoinsRule>? = null
)

/*
 * Gson model of a benefit with a title plus key1 and key2, all nullable strings.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class MemberBenefit(
    @SerializedName("key1") val key1: String?,
    @SerializedName("key2") val key2: String?,
    @SerializedName("title") val title: String?
)

/*
 * Maps one gemRule entry into numeric ids, order and status, which are 0 when missing.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class CoinsRule(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("appId") val appId: Int = 0,
    @SerializedName("funcName") val funcName: String? = null,
    @SerializedName("member") val member: String? = null,
    @SerializedName("liteMember") val liteMember: String? = null,
    @SerializedName("nonMember") val nonMember: String? = null,
    @SerializedName("orderNum") val orderNum: Int = 0,
    @SerializedName("status") val status: Int = 0
)

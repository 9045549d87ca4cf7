package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * Member tier fields are nullable strings; missing numeric keys such as orderNum and status
 * default to zero.
 */
data class CoinsRule(
    @JsonField("id") val id: Int = 0,
    @JsonField("appId") val appId: Int = 0,
    @JsonField("funcName") val funcName: String? = null,
    @JsonField("member") val member: String? = null,
    @JsonField("liteMember") val liteMember: String? = null,
    @JsonField("nonMember") val nonMember: String? = null,
    @JsonField("orderNum") val orderNum: Int = 0,
    @JsonField("status") val status: Int = 0
)

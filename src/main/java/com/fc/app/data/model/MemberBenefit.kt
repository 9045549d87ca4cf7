package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * Every field is nullable with no default, so all three must be passed.
 */
data class MemberBenefit(
    @JsonField("key1") val key1: String?,
    @JsonField("key2") val key2: String?,
    @JsonField("title") val title: String?
)

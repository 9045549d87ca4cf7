/*
 * Gson target for a nullable list of member benefits under the camelCase key memberBenefit.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class SubscribeTableLangModel(
    @b("memberBenefit")
    val memberBenefit: List<MemberBenefit?>?
)

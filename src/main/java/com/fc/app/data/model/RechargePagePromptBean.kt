/*
 * Carries the prompt text for the non-member, pro and lite member tiers, read by Gson from
 * snake_case keys.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class RechargePagePromptBean(
    @b("non_member")
    val nonMember: String?,
    @b("pro_member")
    val proMember: String?,
    @b("lite_member")
    val liteMember: String?
) {
    /**
     * Prints in the data class format, listing all three tier strings.
     */
    override fun toString(): String {
        return "RechargePagePromptBean(nonMember=$nonMember, proMember=$proMember, liteMember=$liteMember)"
    }
}

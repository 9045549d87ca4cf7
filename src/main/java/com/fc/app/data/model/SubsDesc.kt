/*
 * Carries the lite and pro subscription description strings, read by Gson from snake_case keys;
 * either may be null.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class SubsDesc(
    @b("subs_desc_lite")
    val subsDescLite: String?,
    @b("subs_desc_pro")
    val subsDescPro: String?
) {
    override fun toString(): String {
        return "SubsDesc(subsDescLite=$subsDescLite, subsDescPro=$subsDescPro)"
    }
}

/*
 * Holds a user's account record, with fields read by Gson from the annotated keys. Membership
 * checks compare userType with the companion constants and compare vipExpireTime with the current
 * time in milliseconds.
 */
package com.fc.app.data.entity

import com.google.gson.annotations.SerializedName as b
data class UserEntity(
    @b("userPseudoId") val number: String,
    @b("vipExpireTime") val vipExpireTime: Long,
    @b("vipLevel") val vipLevel: Int = 0,
    @b("valneTroCnt") val valneTroCnt: Int,
    @b("subsStatus") val subsStatus: Int,
    var lastTime: Long = 0,
    @b("googleId") val googleId: String? = "",
    @b("aiVideoCnt") val aiVideoCnt: Int = 0,
    @b("diamonds") val diamonds: Int = 0,
    @b("userType") val userType: Int = 0,
    @b("tmplGems") val tmplGems: Int = 0,
    @b("googleEmail") val googleEmail: String? = "",
    @b("loginStatus") val loginStatus: Int = 0
) {
    companion object {
        const val USER_TYPE_NORMAL = 0
        const val USER_TYPE_PRO = 1
        const val USER_TYPE_LITE = 2
    }

    /** Where the membership comes from, as the result screens read it: the user type (1 = pro). */
    val membershipSource get() = userType

    /**
     * Pro holds only while userType is 1 and the expiry has not passed. isVip also accepts type 2,
     * so any user past expiry fails both checks.
     */
    fun isPro() = userType == USER_TYPE_PRO && System.currentTimeMillis() <= vipExpireTime
    fun totalDiamonds() = diamonds + tmplGems
    /**
     * Depends only on vipLevel reaching 36500 and ignores the expiry time.
     */
    fun isLifetime() = vipLevel >= 36500
    // 任意会员
    val isVip get() = (userType == USER_TYPE_PRO || userType == USER_TYPE_LITE) && System.currentTimeMillis() <= vipExpireTime
}

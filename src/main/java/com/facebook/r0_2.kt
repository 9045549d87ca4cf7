/*
 * Every value is computed once in the constructor from stored prefs and app state, so a later pref
 * change does not affect an instance already built.
 */
package com.facebook

import analytics.AppContext
import analytics.AppHelper
import analytics.AppUtils
import analytics.PrefsStore
import app.tasks.AppHolder

/**
 * One request's common parameters. [d] is the header map every call sends: the user (or device)
 * id, language, country and FCM token. [c] is the POST body: the payload as AES-encrypted JSON
 * under "data", plus the install referrer until the server has taken it; null when there is no
 * payload. [b_3] tells whether the referrer went with this body.
 */
class r0_2(payload: Any?) {
    @JvmField
    val d: Map<String, String> = mapOf(
        "uid" to AppUtils.getUserOrDeviceId(),
        "lang" to AppHolder.language,
        "country" to AppHolder.country,
        "fcm" to (PrefsStore.getString("fcm_token", "") ?: "")
    )

    /**
     * Once installReferrerPutted is true the referrer is empty. Then b_3 is false and the body
     * carries only data.
     */
    private val referrer: String =
        if (PrefsStore.getBoolean("installReferrerPutted", false)) "" else PrefsStore.getString("installReferrer", "") ?: ""

    @JvmField
    val b_3: Boolean = payload != null && referrer.isNotEmpty()

    @JvmField
    val c: Map<String, String>? = payload?.let {
        // A failed encryption gives an empty data string, so the key is still sent.
        val body = mutableMapOf("data" to (AppHelper.encryptAes(AppContext.gson.toJson(it)) ?: ""))
        if (b_3) body["installReferrer"] = referrer
        body
    }
}

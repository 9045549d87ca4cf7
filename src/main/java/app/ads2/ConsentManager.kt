/*
 * Fetches UMP consent information once, for the given context, at construction. The companion's
 * instance field is volatile, so writes are seen across threads.
 */
package app.ads2

import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import app.instances.InstanceHolder
/**
 * 持有 Google UMP 的用户同意信息。
 */

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        @Volatile
        var instance: ConsentManager? = null

        val holder = InstanceHolder(20)
    }

}

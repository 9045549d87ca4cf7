package dispatch

import android.os.Bundle
import com.facebook.internal.c0_2
import com.facebook.internal.f0_2
import com.facebook.s0_2
import com.facebook.z_2
import com.inmobi.media.kc_2
import com.facebook.GraphRequest as d_2
/**
 * kind 0 passes timestamp to kc_2.a. Other kinds fetch the auto_event_setup_enabled app setting,
 * skipped when n7.a_2.b returns true.
 */
class AutoEventSetupRunnable(
    val timestamp: Long,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> kc_2.a(timestamp)
            else -> if (!n7.a_2.b(s0_2::class.java)) {
                try {
                    var response: c0_2? = null
                    // When s0_2.f.a() is false, response stays null and only the reset of s0_2.c
                    // runs.
                    if (s0_2.f.a()) {
                        response = f0_2.k(z_2.b(), false)
                    }
                    if (response != null && response.j) {
                        val gkApplicationsInfo =
                            com.facebook.internal.r0_2.a(z_2.a())
                        val adId: String? =
                            if (gkApplicationsInfo == null
                                || gkApplicationsInfo.a() == null
                            ) {
                                null
                            } else {
                                gkApplicationsInfo.a()
                            }
                        // Without an advertiser id no request is sent.
                        if (adId != null) {
                            val params = Bundle()
                            params.putString("advertiser_id", adId)
                            params.putString("fields", "auto_event_setup_enabled")
                            val request = d_2.o(null, "app", null)
                            request.d = params
                            val appSettingsJSONObject = request.c().b
                            if (appSettingsJSONObject != null) {
                                // A missing field reads as false. The setting and timestamp are
                                // stored only when a body arrives.
                                s0_2.g.d =
                                    appSettingsJSONObject.optBoolean(
                                        "auto_event_setup_enabled",
                                        false
                                    )
                                s0_2.g.a = timestamp
                                s0_2.a.l(s0_2.g)
                            }
                        }
                    }
                    // Cleared on every path that does not throw, including skipped fetches. A
                    // throw leaves s0_2.c set.
                    s0_2.c.set(false)
                } catch (t: Throwable) {
                    n7.a_2.a(s0_2::class.java, t)
                }
            }
        }
    }
}

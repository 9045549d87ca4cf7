package dispatch

import android.os.Build
import android.os.Bundle
import com.facebook.j0_2
import com.facebook.n0_2
import com.facebook.z_2
import com.inmobi.media.f1_2
import org.json.JSONArray
import java.util.Locale
import u6.d_2

/**
 * kind 0 passes appId to f1_2.b. Any other kind posts an app indexing session, skipped when
 * n7.a_2.b returns true. Throwables go to n7.a_2.a.
 */
class AppIndexingRunnable(
    val appId: String,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> f1_2.b(appId)
            else -> if (!n7.a_2.b(d_2::class.java)) {
                try {
                    val params = Bundle()
                    val appGateKeepers =
                        com.facebook.internal.r0_2.a(z_2.a())
                    // The extinfo entries are positional: model, the gatekeeper value or "", a
                    // literal "0", then "1" or "0" from c7.d_2.c(), then language_country.
                    val array = JSONArray()
                    array.put(Build.MODEL ?: "")
                    array.put(appGateKeepers?.a() ?: "")
                    array.put("0")
                    array.put(if (c7.d_2.c()) "1" else "0")
                    var locale: Locale? = null
                    try {
                        locale = z_2.a()
                            .resources.configuration.locale
                    } catch (e: Exception) {
                        // Falls back to the default locale below.
                    }
                    if (locale == null) {
                        locale = Locale.getDefault()
                    }
                    // English in the United States gives "en_US". A locale with no country gives
                    // "en_".
                    val language = locale.language + "_" + locale.country
                    array.put(language)
                    val extInfo = array.toString()
                    params.putString("device_session_id", d_2.a())
                    params.putString("extinfo", extInfo)
                    val request = j0_2(
                        null,
                        String.format(Locale.US, "%s/app_indexing_session", appId),
                        params,
                        n0_2.POST,
                        null
                    )
                    val res = request.c().b
                    // A missing response body counts as disabled.
                    d_2.g.set(res != null
                            && res.optBoolean("is_app_indexing_enabled", false))
                    // When disabled, d_2.e is cleared. When enabled, d_2.d.c() runs only if d_2.d
                    // is non-null.
                    if (!d_2.g.get()) {
                        d_2.e = null
                    } else {
                        d_2.d?.c()
                    }
                    // Reached only if nothing above throws. Otherwise d_2.h keeps its value.
                    d_2.h = false
                } catch (t: Throwable) {
                    n7.a_2.a(d_2::class.java, t)
                }
            }
        }
    }
}

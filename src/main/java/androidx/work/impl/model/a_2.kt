package androidx.work.impl.model
/* inlined library internals (WorkManager WorkSpec mapper, AppLovin ad getters, Firebase Sessions registrar,
   Facebook SDK feature toggles); unreachable here: no app code constructs this class

import app.billing2.s_2

import b7.f_2
import b7.h_2
import b7.i_2

import c7.j_2

import com.applovin.impl.adview.b
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.ub_2
import com.facebook.appevents.m_2
import com.facebook.appevents.n_2
import com.facebook.appevents.o_2
import com.facebook.e0_2
import com.facebook.internal.d1_2
import com.facebook.internal.f0_2
import com.facebook.internal.v_2
import com.facebook.internal.w_2
import com.facebook.internal.y_2
import com.facebook.j0_2
import com.facebook.n0_2
import com.facebook.o0_2
import com.facebook.s0_2
import com.facebook.z_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.vungle.ads.internal.executor.g_2

import org.json.JSONException

import u6.d_2

import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
// The variant stored in b_3 selects what each callback method does.
class a_2(@JvmField val b_3: Int) : s.a_2, ComponentFactory, v_2, ub_2.b {
    override fun apply_2(o: Any?): Any? {
        return when (b_3) {
            // Any variant other than 0 and 4 to 13 falls to the last branch. o must match the cast
            // of the chosen branch.
            0 -> WorkSpec.a(o as List<WorkSpec>)
            4 -> com.applovin.impl.sdk.ad.b.C(o as tl)
            5 -> com.applovin.impl.sdk.ad.b.G(o as tl)
            6 -> com.applovin.impl.sdk.ad.b.x(o as tl)
            7 -> com.applovin.impl.sdk.ad.b.I(o as tl)
            8 -> com.applovin.impl.sdk.ad.b.y(o as tl)
            9 -> com.applovin.impl.sdk.ad.b.R(o as tl)
            10 -> com.applovin.impl.sdk.ad.b.P(o as tl)
            11 -> com.applovin.impl.sdk.ad.b.N(o as tl)
            12 -> com.applovin.impl.sdk.ad.b.O(o as tl)
            13 -> com.applovin.impl.sdk.ad.b.B(o as tl)
            else -> AppLovinNativeAdImpl.x(o as tl)
        }
    }

    /**
     * b_3 is ignored here.
     */
    override fun b(container: ComponentContainer): Any? {
        return FirebaseSessionsRegistrar.a(container)
    }

    /**
     * b_3 is ignored here as well; o must be a b.
     */
    override fun a(o: Any?) {
        tr.d(o as b)
    }

    /**
     * Most branches act only when enabled is true and do nothing otherwise; variant 2 also handles
     * false. Each guarded branch is skipped when n7.a_2.b returns true, and any Throwable inside
     * it goes to n7.a_2.a instead of propagating.
     */
    override fun a(enabled: Boolean) {
        when (b_3) {
            2 -> {
                if (enabled) {
                    if (!n7.a_2.b(d_2::class.java)) {
                        try {
                            d_2.f.set(true)
                        } catch (e: Throwable) {
                            n7.a_2.a(d_2::class.java, e)
                        }
                    }
                } else {
                    if (!n7.a_2.b(d_2::class.java)) {
                        try {
                            d_2.f.set(false)
                        } catch (e: Throwable) {
                            n7.a_2.a(d_2::class.java, e)
                        }
                    }
                }
            }
            22 -> {
                if (enabled) {
                    if (!n7.a_2.b(i_2::class.java)) {
                        try {
                            if (!i_2.b) {
                                val instance = i_2.a
                                if (!n7.a_2.b(instance)) {
                                    try {
                                        val settings = f0_2.k(z_2.b(), false)
                                        if (settings != null) {
                                            instance.a(settings.v)
                                        }
                                    } catch (e: Throwable) {
                                        n7.a_2.a(instance, e)
                                    }
                                }
                                // b becomes true only when c or d is non-empty. If both are empty,
                                // the next enabled call loads the settings again.
                                i_2.b = !i_2.c.isEmpty() || !i_2.d.isEmpty()
                            }
                        } catch (e: Throwable) {
                            n7.a_2.a(i_2::class.java, e)
                        }
                    }
                }
            }
            15 -> {
                // This needs both enabled and s0_2.c().
                if (enabled && s0_2.c()) {
                    y_2.a(m_2(27), w_2.CrashReport)
                    y_2.a(m_2(28), w_2.ErrorReport)
                    y_2.a(m_2(29), w_2.AnrReport)
                }
            }
            16 -> {
                if (enabled && !n7.a_2.b(o_2::class.java)) {
                    try {
                        val callback = n_2()
                        // The callback is added before f0_2.d() runs.
                        f0_2.e.add(callback)
                        f0_2.d()
                    } catch (e: Throwable) {
                        n7.a_2.a(o_2::class.java, e)
                    }
                }
            }
            17 -> {
                if (enabled) {
                    z_2.m = true
                }
            }
            18 -> if (enabled) {
                z_2.n = true
            }
            19 -> if (enabled) {
                z_2.o = true
            }
            20 -> {
                if (enabled && !n7.a_2.b(s6.a_2::class.java)) {
                    try {
                        // The inner catch swallows ordinary exceptions from scheduling. Other
                        // Throwables reach the outer catch and are passed to n7.a_2.a.
                        try {
                            z_2.d().execute(g_2(7))
                        } catch (e: Exception) {
                            // A missing or rejecting executor is ignored.
                        }
                    } catch (e: Throwable) {
                        n7.a_2.a(s6.a_2::class.java, e)
                    }
                }
            }
            21 -> {
                if (enabled) {
                    if (!n7.a_2.b(a7.t_2::class.java)) {
                        try {
                            // When j_2.c() is false, s_2.l() runs instead of setting the flag.
                            if (!j_2.c()) {
                                s_2.l()
                            } else {
                                a7.t_2.e.set(true)
                                a7.t_2.d()
                            }
                        } catch (e: Throwable) {
                            n7.a_2.a(a7.t_2::class.java, e)
                        }
                    }
                }
            }
            23 -> {
                if (enabled) {
                    if (!n7.a_2.b(f_2::class.java)) {
                        try {
                            // The flag is set before a() runs, so it stays true even if a()
                            // throws.
                            f_2.b = true
                            f_2.a.a()
                        } catch (e: Throwable) {
                            n7.a_2.a(f_2::class.java, e)
                        }
                    }
                }
            }
            24 -> {
                if (enabled && !n7.a_2.b(b7.d_2::class.java)) {
                    try {
                        val instance = b7.d_2.a
                        if (!n7.a_2.b(instance)) {
                            try {
                                val settings = f0_2.k(z_2.b(), false)
                                if (settings != null) {
                                    b7.d_2.c = settings.q
                                }
                            } catch (e: Throwable) {
                                n7.a_2.a(instance, e)
                            }
                        }
                        // b follows c, which may still hold a value from an earlier call when
                        // settings are null.
                        if (b7.d_2.c != null) {
                            b7.d_2.b = true
                        }
                    } catch (e: Throwable) {
                        n7.a_2.a(b7.d_2::class.java, e)
                    }
                }
            }
            25 -> {
                if (enabled) {
                    if (!n7.a_2.b(b7.b::class.java)) {
                        try {
                            val instance = b7.b.a
                            if (!n7.a_2.b(instance)) {
                                try {
                                    val settings = f0_2.k(z_2.b(), false)
                                    if (settings != null) {
                                        val set = d1_2.h(settings.s)
                                        // A null set leaves any earlier b7.b.c in place. b becomes
                                        // true only for a non-empty set.
                                        if (set != null) {
                                            b7.b.c = set
                                        }
                                    }
                                } catch (e: Throwable) {
                                    n7.a_2.a(instance, e)
                                }
                            }
                            val names = b7.b.c
                            if (names != null && !names.isEmpty()) {
                                b7.b.b = true
                            }
                        } catch (e: Throwable) {
                            n7.a_2.a(b7.b::class.java, e)
                        }
                    }
                }
            }
            26 -> {
                if (enabled) {
                    if (!n7.a_2.b(b7.g_2::class.java)) {
                        try {
                            b7.g_2.a.a()
                            // b is only ever set to true here, never reset.
                            if (!b7.g_2.c.isEmpty()) {
                                b7.g_2.b = true
                            }
                        } catch (e: Throwable) {
                            n7.a_2.a(b7.g_2::class.java, e)
                        }
                    }
                }
            }
            27 -> {
                if (enabled) {
                    if (!n7.a_2.b(h_2::class.java)) {
                        try {
                            h_2.a.a()
                            // Unlike variant 26, this recomputes b on every call and can set it
                            // back to false.
                            if (h_2.c.isEmpty() && h_2.d.isEmpty()) {
                                h_2.b = false
                            } else {
                                h_2.b = true
                            }
                        } catch (e: Throwable) {
                            n7.a_2.a(h_2::class.java, e)
                        }
                    }
                }
            }
            28 -> {
                if (enabled) {
                    val behavior = o0_2.APP_EVENTS
                    try {
                        // Only a JSONException is caught and logged. Any other exception from
                        // building or sending the request propagates to the caller. The request is
                        // logged before it is sent.
                        val url = z_2.b() + "/cloudbridge_settings"
                        val callback = e0_2(1)
                        val request = j0_2(
                            null,
                            url,
                            null,
                            n0_2.GET,
                            callback
                        )
                        qc.f_2.G(
                            behavior,
                            "t6.c",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request
                        )
                        request.d()
                    } catch (e: JSONException) {
                        qc.f_2.G(
                            behavior,
                            "t6.c",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            uh.c_2.b(e)
                        )
                    }
                }
            }
            else -> {
                // Every variant not listed above takes this branch.
                if (enabled) {
                    if (!n7.a_2.b(y6.a_2::class.java)) {
                        try {
                            y6.a_2.b = true
                            y6.a_2.c_4 = x6.a_2(z_2.a())
                        } catch (e: Throwable) {
                            n7.a_2.a(y6.a_2::class.java, e)
                        }
                    }
                }
            }
        }
    }
}
*/

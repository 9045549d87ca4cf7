package androidx.media3.datasource

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.util.Log

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.y_2
import com.vungle.ads.internal.executor.j_2

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0

import com.airbnb.lottie.LottieCompositionFactory as m_2
import video2.i_2

/**
 * Callable that runs one of several small tasks, picked by [taskType],
 * on the two captured values [first] and [second].
 */
class d_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val taskType: Int
) : Callable<Any?> {

    /**
     * A lone stream gives task 6, which no branch names, so call() passes it to m_2.d with a null
     * second value.
     */
    constructor(stream: ByteArrayInputStream?) : this(stream, null, 6)

    override fun call(): Any? {
        return when (taskType) {
            0 -> DataSourceBitmapLoader.a(first as DataSourceBitmapLoader?, second as ByteArray?)
            1 -> DataSourceBitmapLoader.c(first as DataSourceBitmapLoader?, second as Uri?)
            2 -> {
                val owner = first as i_2
                val callable = second as Callable<*>
                try {
                    // The result is stored before the latch is released, so a waiter woken by the
                    // countdown sees it. If the callable throws, c keeps its old value and the
                    // exception still propagates after the countdown.
                    owner.c = callable.call()
                } finally {
                    // Release whoever waits for the result, even on failure
                    val latch = owner.d as CountDownLatch?
                    latch?.countDown()
                }
                null
            }
            3 -> {
                val context = first as Context
                val intent = second as Intent?
                val serviceStarter = p_2.j()
                Log.isLoggable("FirebaseMessaging", 3)
                @Suppress("UNCHECKED_CAST")
                (serviceStarter.g as ArrayDeque<Intent?>).offer(intent)
                val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
                serviceIntent.setPackage(context.packageName)
                var serviceClassName: String? = null
                // Resolution runs under the starter's lock and caches the full class name in c, so
                // later calls skip the package manager lookup.
                synchronized(serviceStarter) {
                    val cachedName = serviceStarter.c as String?
                    if (cachedName != null) {
                        serviceClassName = cachedName
                    } else {
                        val info: ResolveInfo? = context.packageManager.resolveService(serviceIntent, 0)
                        if (info != null) {
                            val serviceInfo: ServiceInfo? = info.serviceInfo
                            // Only a service declared in this app's own package is accepted.
                            // Otherwise no class name is set and the intent carries just the
                            // package.
                            if (serviceInfo != null && context.packageName == serviceInfo.packageName) {
                                val name: String? = serviceInfo.name
                                if (name != null) {
                                    // Names starting with "." are relative to the package
                                    if (name.startsWith(".")) {
                                        serviceStarter.c = context.packageName + serviceInfo.name
                                    } else {
                                        serviceStarter.c = serviceInfo.name
                                    }
                                    serviceClassName = serviceStarter.c as String?
                                }
                            }
                        }
                    }
                }
                val resolvedName = serviceClassName
                if (resolvedName != null) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    serviceIntent.setClassName(context.packageName, resolvedName)
                }
                // The outcome codes are -1 when a component came back, 404 when none did, 401 on
                // SecurityException and 402 on IllegalStateException.
                var resultCode = 401
                try {
                    val component = if (serviceStarter.q(context)) {
                        y_2.b(context, serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                    resultCode = if (component == null) 404 else -1
                } catch (e: SecurityException) {
                    // resultCode stays 401
                } catch (e: IllegalStateException) {
                    e.toString()
                    resultCode = 402
                }
                resultCode
            }
            4 -> j_2.a(first as Callable<*>?, second as Function0<*>?)
            5 -> {
                val view = first as LottieAnimationView
                val isCacheEnabled = view.l
                val assetName = second as String?
                if (isCacheEnabled) {
                    val context = view.context
                    val taskCache: HashMap<*, *> = m_2.a
                    // With caching on, the key is "asset_" plus the name, so "intro.json" becomes
                    // "asset_intro.json". A null name gives "asset_null".
                    m_2.b(context, assetName, "asset_$assetName")
                } else {
                    m_2.b(view.context, assetName, null)
                }
            }
            else -> m_2.d(first as InputStream?, second as String?)
        }
    }
}

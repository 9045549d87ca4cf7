package androidx.work

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Trace

import androidx.work.impl.model.WorkSpec

/* imports used only by the unreachable inlined library members below
import com.facebook.internal.p0_2
import com.facebook.login.widget.LoginButton
import com.facebook.login.widget.ProfilePictureView
*/
import com.hjq.permissions.OnPermissionCallback
import com.fc.app.module.photo.clear.drawing.DrawingSurface

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import analytics.AnalyticsTracker

// The meaning of the d, f and g slots depends on the variant stored in b_3.
class w_2 : OnPermissionCallback {
    @JvmField
    var b_3: Int

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null
    @JvmField
    val g: Any?
    @JvmField
    @Volatile
    var c: Boolean = false
    /* inlined library internals (WorkManager WorkRequest builder, Room table tracker, OkHttp/Glide disk cache editors, Facebook login widgets, Glide registry); unreachable here, app code builds only the permission callback and the drawing thread
    constructor(workerClass: Class<*>) {
        b_3 = 0
        val uuid = UUID.randomUUID()
        d = uuid
        val id = (d as UUID).toString()
        val name = workerClass.name
        f = WorkSpec(id, name)
        val names = arrayOfNulls<String>(1)
        names[0] = workerClass.name
        // The tag set starts with the worker class name.
        g = mutableSetOf(*names)
    }
    /**
     * All three arrays share length i: d holds counts, f the last reported state and g the result
     * buffer.
     */
    constructor(i: Int) {
        b_3 = 9
        d = LongArray(i)
        f = BooleanArray(i)
        g = IntArray(i)
    }
    constructor(f: n5.g_2?, d: g5.o_2?) {
        b_3 = 4
        g = g5.p_2(this, 0)
        this.f = f
        this.d = d
    }
    constructor(g: zj.f_2, d: zj.d_2) {
        b_3 = 11
        this.g = g
        this.d = d
        // f is null when the entry's e is set; otherwise it holds one written flag per file.
        f = if (d.e) null else BooleanArray(2)
    }
    constructor(g: r4.c_2, d: r4.b) {
        b_3 = 6
        this.g = g
        this.d = d
        f = if (d.e) null else BooleanArray(g.i)
    }
    constructor(g: ee.b?, c: Boolean) {
        b_3 = 1
        this.g = g
        f = AtomicReference<Any?>(null)
        this.c = c
        // The key capacity depends on c: 8192 when true, 1024 otherwise.
        val keys = ce.b(if (c) 8192 else 1024)
        d = AtomicMarkableReference(keys, false)
    }
    */

    constructor(d: (() -> Unit)?, c: Boolean, f: Context?, g: ((Boolean) -> Unit)?) {
        b_3 = 10
        this.d = d
        this.c = c
        this.f = f
        this.g = g
    }

    /* inlined library internals (WorkManager WorkRequest builder, Room table tracker, OkHttp/Glide disk cache editors, Facebook login widgets, Glide registry); unreachable here, app code builds only the permission callback and the drawing thread
    constructor(button: LoginButton?) {
        b_3 = 7
        g = button
        com.facebook.internal.j_2.k()
        val receiver = com.facebook.internal.e_2(this, 1)
        d = receiver
        val broadcastManager = e2.b.a(com.facebook.z_2.a())
        f = broadcastManager
        // c is still false here, so the receiver is always registered, and c records that.
        if (!c) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
            broadcastManager.b(receiver, filter)
            c = true
        }
    }
    constructor(g: ProfilePictureView?) {
        b_3 = 8
        this.g = g
        com.facebook.internal.j_2.k()
        val receiver = com.facebook.internal.e_2(this, 4)
        d = receiver
        val broadcastManager = e2.b.a(com.facebook.z_2.a())
        f = broadcastManager
        if (!c) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            broadcastManager.b(receiver, filter)
            c = true
        }
    }
    constructor(d: p0_2, f: Exception?, c: Boolean, g: Bitmap?) {
        b_3 = 3
        this.d = d
        this.f = f
        this.c = c
        this.g = g
    }
    constructor(d: com.bumptech.glide.b?, f: List<*>?, g: md.b?) {
        b_3 = 2
        this.d = d
        this.f = f
        this.g = g
    }
    */
    constructor(drawingSurface: DrawingSurface, threadRunnable: com.google.common.util.concurrent.r_2) {
        b_3 = 5
        d = drawingSurface
        f = threadRunnable
        // Daemon so it never keeps the process alive. It is created but not started here.
        g = Thread({ Thread.yield(); while (c) (f as Runnable).run() }, "DrawingSurfaceThread")
        (g as Thread).isDaemon = true
    }
    /* inlined library internals (WorkManager WorkRequest builder, Room table tracker, OkHttp/Glide disk cache editors, Facebook login widgets, Glide registry); unreachable here, app code builds only the permission callback and the drawing thread
    fun a() {
        when (b_3) {
            6 -> {
                r4.c_2.a(g as r4.c_2, this, false)
            }
            else -> {
                val cache = g as zj.f_2
                // Completing twice throws. The cache is only told about the outcome when this is
                // still the entry's editor, but c is set either way.
                synchronized(cache) {
                    if (c) {
                        throw IllegalStateException("Check failed.".toString())
                    }
                    if ((d as zj.d_2).g == this) {
                        cache.b(this, false)
                    }
                    c = true
                }
            }
        }
    }
    fun b(): x_2 {
        // Building is rejected when c is set and the spec's constraints have c set; nothing has
        // been changed at that point.
        if (c && (f as WorkSpec).constraints.c) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val workRequest = x_2(d as UUID, f as WorkSpec, g as Set<String>)
        val constraints = (f as WorkSpec).constraints
        val constrained = constraints.h.isNotEmpty() || constraints.d || constraints.b || constraints.c
        val workSpec = f as WorkSpec
        if (workSpec.expedited) {
            // This is the same as testing constrained, so an expedited spec fails when h is
            // non-empty or any of d, b or c is set.
            if (!(constrained xor true)) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            // Any initial delay above zero is rejected for expedited specs; zero is allowed.
            if (workSpec.initialDelay > 0) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // After the request is built, d gets a fresh id and f is rebuilt from it. The next b()
        // call therefore yields a request with a different id, while the returned request keeps
        // the earlier id and spec.
        val randomUUID = UUID.randomUUID()
        d = randomUUID
        val uuid: String = randomUUID.toString()
        val workSpec2 = f as WorkSpec
        f = WorkSpec(uuid, workSpec2)
        return workRequest
    }
    /**
     * Same as a() but passes true to the cache.
     */
    fun c() {
        val cache = g as zj.f_2
        synchronized(cache) {
            if (c) {
                throw IllegalStateException("Check failed.".toString())
            }
            if ((d as zj.d_2).g == this) {
                cache.b(this, true)
            }
            c = true
        }
    }
    /**
     * This takes no lock and has effect only while this is the entry's editor. If the cache's n is
     * set it completes with false, otherwise it only marks the entry's f.
     */
    fun d() {
        val entry = d as zj.d_2
        if (entry.g == this) {
            val cache = g as zj.f_2
            if (cache.n) {
                cache.b(this, false)
            } else {
                entry.f = true
            }
        }
    }
    fun e(): File {
        synchronized(g as r4.c_2) {
            val entry = d as r4.b
            // Only the entry's current editor may get the file. The cache directory is created
            // before the file is handed out.
            if (entry.f != this) {
                throw IllegalStateException()
            } else {
                if (!entry.e) {
                    (f as BooleanArray)[0] = true
                }
                val file = entry.d[0]
                (g as r4.c_2).b.mkdirs()
                return file
            }
        }
    }

    // Per slot: 1 when it became active, 2 when it became inactive, 0 when unchanged; null if nothing is pending.
    fun f(): IntArray? {
        synchronized(this) {
            if (!c) {
                return null
            }
            (d as LongArray).forEachIndexed { i, count ->
                val active = count > 0
                if (active != (f as BooleanArray)[i]) {
                    (g as IntArray)[i] = if (!active) 2 else 1
                } else {
                    (g as IntArray)[i] = 0
                }
                (f as BooleanArray)[i] = active
            }
            c = false
            // A clone is returned because g is reused and overwritten on every call.
            return (g as IntArray).clone()
        }
    }
    */
    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        app.credentials.CredentialManagerHolder.get().skipNextResume = true
        // The notification permission is requested only when all permissions were granted and c is
        // set. The callback in g runs in every case.
        if (all && c) {
            com.hjq.permissions.XXPermissions.startPermissionActivity(f as Context, *arrayOf("android.permission.POST_NOTIFICATIONS"))
        }
        (g as (Boolean) -> Unit).invoke(all)
    }

    override fun onDenied(permissions: ArrayList<String>, all: Boolean) {
        app.credentials.CredentialManagerHolder.get().skipNextResume = true
        (d as () -> Unit).invoke()
        AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1803))
    }
    companion object{
        const val h = 0
    }

    /* inlined library internals (WorkManager WorkRequest builder, Room table tracker, OkHttp/Glide disk cache editors, Facebook login widgets, Glide registry); unreachable here, app code builds only the permission callback and the drawing thread
    fun h(i: Int): mk.y_2 {
        val cache = g as zj.f_2
        synchronized(cache) {
            if (c) {
                throw IllegalStateException("Check failed.".toString())
            }
            val entry = d as zj.d_2
            if (entry.g == this) {
                // When entry.e is set, f is null and must not be touched; i must be a valid index
                // into entry.d.
                if (!entry.e) {
                    val written = f as BooleanArray
                    written[i] = true
                }
                val file = entry.d[i] as File
                // An entry file that cannot be opened gives the mk.e_2() result instead of an
                // exception, the same as when this is no longer the entry's editor.
                val sink = try {
                    cache.b_3.e(file)
                } catch (e: FileNotFoundException) {
                    return mk.e_2()
                }
                return zj.g_2(sink, com.facebook.login.y_2(cache, this, 11))
            }
            return mk.e_2()
        }
    }
    */

    @Synchronized
    fun j() {
        // c is cleared before the thread is interrupted. An InterruptedException while joining is
        // swallowed, and the loop retries until the thread has ended.
        c = false
        val thread = g as Thread
        while (thread.isAlive) {
            try {
                thread.interrupt()
                thread.join()
            } catch (ignored: InterruptedException) {
            }
        }
    }
    /* inlined library internals (WorkManager WorkRequest builder, Room table tracker, OkHttp/Glide disk cache editors, Facebook login widgets, Glide registry); unreachable here, app code builds only the permission callback and the drawing thread
    override fun get(): Any? {
        // c guards against re-entry while the registry is being built. The finally block resets it
        // and ends the trace section even when building throws.
        check(!c) { "Recursive Registry initialization!" + " In your AppGlideModule and LibraryGlideModules, " + "Make sure you're using the provided Registry rather calling glide.getRegistry()!" }
        Trace.beginSection("Glide registry")
        c = true
        try {
            return com.bumptech.glide.j_2.a(d as com.bumptech.glide.b, f as List<*>, g as md.b)
        } finally {
            c = false
            Trace.endSection()
        }
    }
    */
}

package app.util2

/* imports used only by the unreachable inlined library roles below
import androidx.appcompat.app.ToolbarActionBar
*/
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import app.tasks.AppHolder
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AdViewParentApi
/* imports used only by the unreachable inlined library roles below
import com.facebook.s0_2
import com.facebook.z_2
*/
import com.facechat.deepswap.R
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
/* imports used only by the unreachable inlined library roles below
import crash.CrashUtils
*/
import draw.history.DrawPath
import draw.history.PathBuilder as RecordingPath
/* imports used only by the unreachable inlined library roles below
import draw.history.ResultNavigator
import fab.SignOutMode
import androidx.appcompat.widget.AppCompatTextHelper
*/
import androidx.core.content.res.ResourcesCompat.FontCallback
import com.github.chrisbanes.photoview.OnGestureListener
/* imports used only by the unreachable inlined library roles below
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader
import imageheader.EndOfStreamException
*/
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.util.misc.TaggedHolder
/* imports used only by the unreachable inlined library roles below
import mediation.AdHolder
*/
import androidx.appcompat.view.menu.MenuBuilder.Callback
import androidx.appcompat.view.menu.MenuBuilder
import org.json.JSONObject
/* imports used only by the unreachable inlined library roles below
import permissions.CallbackHolder
import permissions.IntentUtils
*/
import com.hjq.permissions.StartActivityManager
import com.hjq.permissions.PermissionUtils
import com.github.chrisbanes.photoview.PhotoViewAttacher
import app.imagechooser.ImageChooserBase
/* imports used only by the unreachable inlined library roles below
import app.dispatch3.InputConnectionHolder
import settings.RegistrationClient
*/
import com.airbnb.lottie.network.NetworkCache
/* imports used only by the unreachable inlined library roles below
import threads.ThreadFactory
*/
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Each method casts target to the type its role expects, so calling one on a holder built for
 * another role throws ClassCastException. Only toString reads kind.
 */
class QueryProductDetailsParams(@JvmField var target: Any?, @JvmField var kind: Int) :
    Continuation<Any, Any>, AdViewParentApi,
    MediaViewListener,
    /* supertypes of inlined library roles (permission callback, FAB size, font callback); unreachable here
    CallbackHolder,
    SignOutMode,
    FontCallback,
    */
    OnGestureListener,
    Callback {

    /* inlined library internals (Play Billing product list, Facebook AppEvents logger); unreachable here, no app code builds this role
    constructor(holder: InputConnectionHolder) :
            this(holder.productList as zzai<*>, 25)

    constructor(loggerImpl: com.facebook.appevents.l_2) :
            this(loggerImpl, 9)

    constructor(context: Context) :
            this(com.facebook.appevents.l_2(context, null))

    constructor(context: Context, applicationId: String?) :
            this(com.facebook.appevents.l_2(context, applicationId))

    */
    constructor(viewGroup: ViewGroup) :
            this(viewGroup.overlay, 22)

    /* inlined library internals (Crashlytics settings file); unreachable here, no app code builds this role
    constructor(crashlyticsBackgroundWorker: RegistrationClient) :
            this(
                File(
                    crashlyticsBackgroundWorker.directory as File,
                    "com.crashlytics.settings.json"
                ),
                23
            )
    */

    /**
     * Type 18 gives an insertion-ordered map, which toImmutableMap and put2 require; any unlisted
     * type gets a plain HashMap and type 16 a null target.
     */
    constructor(type: Int) :
            this(
                when (type) {
                    16 -> null
                    18 -> LinkedHashMap<Any?, Any?>()
                    /* inlined library internals (draw result navigator); unreachable here, no app code builds this role
                    26 -> ResultNavigator(0)
                    */
                    else -> HashMap<Any?, Any?>()
                },
                type
            )

    /**
     * No core threads and a SynchronousQueue: each task goes straight to an idle thread or starts
     * a new one, with no upper limit. Idle threads end after 60 seconds.
     */
    /* inlined library internals (cached thread pool); unreachable here, no app code builds this role
    constructor(threadFactory: ThreadFactory) :
            this(
                ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue<Runnable>(),
                    threadFactory
                ),
                2
            )
    */

    /* inlined library internals (Glide DefaultImageHeaderParser stream reader); unreachable here, no app code builds this role
    @Throws(IOException::class)
    override fun readUInt16(): Int = readByte().toInt() shl 8 or readByte().toInt()

    @Throws(IOException::class)
    override fun readByte(): Short {
        // End of stream becomes an exception, so callers never get a negative value.
        val result = (target as InputStream).read()
        if (result == -1) {
            throw EndOfStreamException()
        } else {
            return result.toShort()
        }
    }
    */

    /* inlined library internals (drawing state copy); unreachable here, no app code builds this role
    fun createDrawingState(paint: Paint, path: RecordingPath): DrawPath {
        // The copy gets its own command list, so commands recorded on the original later don't
        // reach it; the command objects themselves are shared.
        val newPaint = Paint(paint)
        val rp = RecordingPath(path)
        rp.commands = ArrayList()
        rp.commands.addAll(path.commands)
        return DrawPath(newPaint, rp)
    }
    */

    override fun onVolumeChange(p0: MediaView?, p1: Float) {}

    /* inlined library internals (ExtendedFloatingActionButton size); unreachable here, no app code builds this role
    override fun getWidth(): Int =
        (target as ExtendedFloatingActionButton).run { measuredWidth - collapsedPadding * 2 + B + C }
    */

    @Suppress("UNCHECKED_CAST")
    fun toImmutableMap(): JsonObject {
        // Requires target to be a LinkedHashMap, which only the Int constructor with 18 provides.
        return JsonObject(this.target as LinkedHashMap<String, JsonElement>)
    }

    /* inlined library internals (image chooser camera permission callback); unreachable here, no app code builds this role
    override fun onCameraPermissionDenied(permissions: ArrayList<*>, neverAskAgain: Boolean) {
        val permissionsToRequest = PermissionUtils.toList(arrayOf("android.permission.CAMERA"))
        val basePickerActivity = target as ImageChooserBase

        val intent = IntentUtils.buildSettings(basePickerActivity, permissionsToRequest)
        StartActivityManager.startForResult(
            TaggedHolder(
                basePickerActivity,
                15
            ), intent, 1025
        )
        Toast.makeText(
            AppHolder.app,
            basePickerActivity.getString(R.string.unable_to_use_the_camera),
            Toast.LENGTH_SHORT
        ).show()
        AppHolder.app.externalLaunchPending = true
    }
    */

    /* inlined library internals (ExtendedFloatingActionButton size); unreachable here, no app code builds this role
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    */

    fun put2(element: JsonElement, key: String): JsonElement? {
        // Returns the value previously stored under key, or null when the key is new.
        return (target as LinkedHashMap<String, Any>).put(key, element) as JsonElement?
    }

    /* inlined library internals (Lottie NetworkCache); unreachable here, no app code builds this role
    /**
     * Looks up JSON, then ZIP, then GZIP, returning the first that exists. Only final names are
     * checked, so temp files from writeToCache are never found.
     */
    fun findCachedFile(cacheKey: String): File? {
        var file = File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.GZIP, false))
        return if (file.exists()) {
            file
        } else {
            null
        }
    }
    */

    override fun onEnterFullscreen(view: MediaView) {}

    /* inlined library internals (image chooser camera permission callback); unreachable here, no app code builds this role
    override fun onCameraPermissionGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        val basePickerActivity = target as ImageChooserBase
        try {
            basePickerActivity.tmpFile = basePickerActivity.createTempFile()
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared in the manifest, or this throws and the catch below runs.
            val uri = FileProvider.getUriForFile(
                    basePickerActivity.applicationContext,
                    basePickerActivity.applicationContext.packageName + ".provider",
                    basePickerActivity.tmpFile
                )
            basePickerActivity.captureUri = uri
            if (basePickerActivity.isVideoMode()) {
                basePickerActivity.takePictureLauncher.launch(basePickerActivity.captureUri)
            } else {
                basePickerActivity.captureVideoLauncher.launch(basePickerActivity.captureUri)
            }
        } catch (e: Throwable) {
            AppHolder.app.externalLaunchPending = true
        }
    }
    */

    override fun onMenuModeChange(menu: MenuBuilder) {
        /* inlined library internals (androidx.appcompat ToolbarActionBar menu callback); unreachable here, no app code builds this role
        val toolbarHolder = target as ToolbarActionBar
        val menuShowing = toolbarHolder.decorToolbar.toolbar.isOverflowMenuShowing()
        val windowCallback = toolbarHolder.windowCallback
        // 108 is the support action bar panel feature id
        if (menuShowing) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
        */
    }

    /* inlined library internals (ExtendedFloatingActionButton size); unreachable here, no app code builds this role
    override fun getHeight(): Int =
        (target as ExtendedFloatingActionButton).measuredHeight
    */

    /* inlined library internals (ExtendedFloatingActionButton size); unreachable here, no app code builds this role
    override fun getPaddingEnd(): Int =
        (target as ExtendedFloatingActionButton).C
    */

    override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val photoViewAttacher = target as PhotoViewAttacher
        // Zooming out is always allowed. Zooming in only starts below the maximum and can
        // overshoot it by one step: scale 2.9, maximum 3, factor 1.2 gives 3.48.
        if (photoViewAttacher.scale < photoViewAttacher.maximumScale || scaleFactor < 1f) {
            photoViewAttacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            photoViewAttacher.checkAndDisplayMatrix()
        }
    }

    /* inlined library internals (ExtendedFloatingActionButton size); unreachable here, no app code builds this role
    override fun getPaddingStart(): Int =
        (target as ExtendedFloatingActionButton).B
    */

    /* inlined library internals (Lottie NetworkCache); unreachable here, no app code builds this role
    fun getNetworkCacheDir(): File {
            val cacheDir = File((target as NetworkCache).appContext.cacheDir, "lottie_network_cache")

            // A plain file holding this name is deleted so the directory can be created. Neither
            // result is checked, so the returned directory may not exist.
            if (cacheDir.isFile) {
                cacheDir.delete()
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            return cacheDir
    }
    */

    /* inlined library internals (Glide DefaultImageHeaderParser stream reader); unreachable here, no app code builds this role
    @Throws(IOException::class)
    override fun read(buffer: ByteArray, len: Int): Int {
        var n = 0
        var last = 0
        // A single read may return fewer bytes than asked for, so this loops until len bytes are
        // read or the stream ends.
        while (n < len) {
            last = (target as InputStream).read(buffer, n, len - n)
            if (last == -1) break
            n += last
        }
        // A stream that ends partway returns the short count; only an immediate end throws. len 0
        // returns 0.
        if (n == 0 && last == -1) throw EndOfStreamException()
        return n
    }
    */

    override fun onPause(p0: MediaView?) {}

    /* inlined library internals (Facebook AppEvents logger); unreachable here, no app code builds this role
    fun logEvent(bundle: Bundle?, eventName: String?) {
        z_2.a
        // The event is dropped unless s0_2.c() returns true.
        if (s0_2.c()) {
            (target as com.facebook.appevents.l_2).h(bundle, eventName)
        }
    }
    */

    override fun onComplete(p0: MediaView) {
        /* inlined library internals (Facebook Audience Network media view listener); unreachable here, no app code builds this role
        (target as AdHolder).callback?.onVideoComplete()
        */
    }

    override fun onExitFullscreen(p0: MediaView?) {}

    /* inlined library internals (Glide DefaultImageHeaderParser stream reader); unreachable here, no app code builds this role
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        var remaining = n
        if (n < 0L) {
            return 0L
        }

        // skip may return 0 before the end, so one byte is read to tell a stall from the end. The
        // result is less than n only at the end: n = 10 on a 4-byte stream returns 4.
        while (remaining > 0) {
            val skipped = (target as InputStream).skip(remaining)
            if (skipped <= 0L) {
                if ((target as InputStream).read() == -1) {
                    break
                } else {
                    remaining--
                }
            } else {
                remaining -= skipped
            }
        }
        return n - remaining
    }
    */

    override fun toString(): String {
        return when (kind) {
            29 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        /* inlined library internals (Facebook AdView configuration forwarding); unreachable here, no app code builds this role
        // Runs the AdView superclass handler
        AdView.`access$001`(target as AdView, configuration)
        */
    }

    /* inlined library internals (androidx.appcompat AppCompatTextHelper font callback); unreachable here, no app code builds this role
    override fun onTypefaceLoaded(typeface: Typeface?) {
        val font = target as AppCompatTextHelper
        // Text is redrawn only when the typeface was actually applied.
        if (font.setTypefaceIfNeeded(typeface)) {
            font.invalidateText(false)
        }
    }
    */

    /* inlined library internals (Play Billing product list); unreachable here, no app code builds this role
    fun getFirstValue(): String {
        // Assumes the list holds at least one Product.
        return ((target as zzai<*>).get(0) as Product).getProductId()
    }
    */

    override fun onPlay(p0: MediaView?) {}

    @Suppress("UNCHECKED_CAST")
    override fun then(p0: Task<Any>): Any? {
        // The task's result is ignored. Whatever call() returns or throws becomes the result of
        // the continued task.
        return (target as Callable<Any>).call()
    }

    override fun onFullscreenBackground(p0: MediaView?) {}

    /* inlined library internals (Crashlytics settings file); unreachable here, no app code builds this role
    fun readSettingsJson(): JSONObject? {
        val fileContents: String
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        var fis: FileInputStream? = null

        // Returns null for a missing file, a read failure or invalid JSON. The finally block
        // closes the stream on every path, including the early return.
        try {
            val file = target as File
            if (file.exists()) {
                fis = FileInputStream(file)
                fileContents = CrashUtils.readStream(fis)
                return JSONObject(fileContents)
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
                return null
            }
        } catch (ignore: Exception) {
        } finally {
            CrashUtils.closeQuietly(fis)
        }
        return null
    }
    */

    override fun onFullscreenForeground(p0: MediaView?) {}

    /* inlined library internals (Lottie NetworkCache); unreachable here, no app code builds this role
    @Throws(IOException::class)
    fun writeToCache(cacheKey: String, inputStream: InputStream, extension: CacheFormat): File {
        // Written under the temp name, so findCachedFile skips it while it is incomplete. Both
        // streams are closed even on failure; this method takes ownership of inputStream.
        val fileName = cacheFileName(cacheKey, extension, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }
    */

    override fun onMenuItemSelected(p0: MenuBuilder, p1: MenuItem): Boolean {
        return false
    }

    /* inlined library internals (Lottie NetworkCache file names); unreachable here, no app code builds this role
    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: CacheFormat, isTemp: Boolean): String {
            var suffix = extension.extension
            var url = url
            if (isTemp) {
                suffix = com.mbridge.msdk.d.c_2.k(".temp", suffix)
            }
            url = url.replace(Regex("\\W+"), "")

            // Keys longer than this are replaced by their 32-character hex MD5 digest.
            val maxFileNameLength = 242 - suffix.length
            if (url.length > maxFileNameLength) {
                val hash: String
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(url.toByteArray())
                    val stringBuilder = StringBuilder()
                    var i = 0
                    while (i < bytes.size) {
                        val letter = bytes[i]
                        // %02x formats a negative byte as its unsigned value, so each byte gives
                        // exactly two digits.
                        stringBuilder.append(String.format("%02x", letter))
                        i++
                    }
                    hash = stringBuilder.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the key is cut to the length limit instead.
                    return android.support.v4.media.c_2.j(
                        "lottie_cache_",
                        url.substring(0, maxFileNameLength),
                        suffix
                    )
                }

                return android.support.v4.media.c_2.j("lottie_cache_", hash, suffix)
            }
            return android.support.v4.media.c_2.j("lottie_cache_", url, suffix)
        }
    }
    */
}

/*
 * Gathers app-wide helpers in one singleton: configuration lookup, a register of live activities,
 * image compression, unit and time formatting, network checks and click debouncing. Configuration
 * strings come from the bundled settings map first. On the first miss, four encrypted blobs are
 * decrypted, merged and cached. ActivityTracker feeds the activity register and the
 * current-activity reference, which the lookup, ad-visibility and finishing helpers read. Most
 * helpers reach the Application through AppHolder.app, so it must be set before they run.
 */
package analytics

import app.ads.AdPresenter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.tasks.AppHolder.app
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.ResolutionConstraint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id.zelory.compressor.constraint.SizeConstraint
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

object AppContext {
    /**
     * One shared Gson backs the settings parsing, the decrypted fallback maps and the toJson and
     * fromJson helpers.
     */
    val gson = Gson()

    /**
     * The settings file that ships with the app (assets/settings.json): the server's address,
     * the build values, the analytics key names and the AES key seed it shares with the server.
     */
    val settings: Map<String, String> by lazy {
        // Parsed once on first access and held by lazy; if the asset is missing or malformed, that
        // access throws and the next access tries again.
        app.assets.open("settings.json").bufferedReader().use {
            gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
        }
    }

    /**
     * These four names are plain aliases of getString, so they share its lookup order and its
     * failure on an unknown key.
     */
    fun getConfig(key: String): String = getString(key)

    fun getConfigValue(key: String): String = getString(key)

    fun getBuildValue(key: String): String = getString(key)

    fun resolveKey(key: String): String = getString(key)

    // The network check under the name the login-prompt flows call it by: offline they emit null
    // and show the no-network sheet (LoginPromptDialog), as the flows that call isNetworkConnected do.
    fun isLoggedIn(): Boolean = isNetworkConnected()

    fun isNetworkAvailable(): Boolean = isNetworkConnected()
    @get:JvmName("screenWidthValue")
    private val screenWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }
    private val screenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }

    /**
     * Set by ActivityTracker on create and resume; the weak reference lets a finished activity
     * still be collected.
     */
    var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Holds at most one entry per live activity, because trackActivity prunes dead entries and
     * removes duplicates before adding.
     */
    val activityRefs = mutableSetOf<WeakReference<Activity>>()

    /**
     * Stays null until the first key missing from settings forces the decryption below; after that
     * it keeps the merged map.
     */
    var stringCache: MutableMap<String, String>? = null

    /**
     * Looks in settings, then the cached map, then decrypts once. A key found nowhere throws
     * NullPointerException from the !! instead of returning a default.
     */
    fun getString(key: String): String {
        settings[key]?.let { return it }
        if (stringCache != null) {
            return stringCache!![key]!!
        }

        // The four decrypted JSON objects are merged in order, so a key repeated in a later one
        // overwrites the earlier value.
        val segments = mutableMapOf<String, String>()
        val json1 = AppHelper.decryptAes("YoknNp8sNu6qoW1nCdMd+CcCRmhVHI5GQYyqUJP38o9kMfYXEtdb+/DD4yk7C9yKc76XxqOGQxljTkunr2/zdn4BpjtKsUcDjUUp61yaiuOYbFFWguvLlAJE7T4Siha3nuTJ3fSLMSFdf/+O3TeO9dXuOgctLYW1SX7SF4lWlBNANRifkpeIBds3TQSlucQGVTTBbyI+PZgJgNNOpXImOhNpRl37NFzz4jiyma5Jj6MLK2DNbfCJ903jj+6wg9lvQHUPmAk0Pkvv7/80S/RG6T84z2ttmAV7Ctdzf9Aw1enauy8Ul7NR9noFSr5oADX8jf1ODuJjl/X7tW0XNpU2YQl8lbY7dp3e/sZZd/H3Nupcy5kIdxAiH4qpzjn8H/K76oVJveWAkb3HT+k9hIXB8Ad8uysQUxAJEgcsrQRK6ds6g5b1ey7XLbJoj61VlfZho+mxxMo+nnEPNmlVmn1PjffnSN27zgPmlv7BpurmsI4=")
        segments.putAll(gson.fromJson(json1, object : TypeToken<Map<String, String>>() {}.type))

        val json2 = AppHelper.decryptAes("12XTW7BP3rgnemFNsXDDqdqpnrBcMzFEb06KbxO8OT6LRb8eawIrS3fpn3oNpnpy7HDnMyqI83r3zKZNSVXm+DLTv96LGSj0JNgBhIbNlHtGgAVpYvPm3rdD+keqk1OfoBkHFjJIAEGeIGJG/D3/Nohrv6O+0rdNVlFPfU7spEzTflZ0jU/sc0hkaGp9QX59wuhDHIZB3WC5TsDBBSHQzFR0K3zUkUxs194eh+bay+lRM+fas7rHI1z/Wmhr6H6gnXAAuRlsZULAgIHG6bEmMSeF+YW4ckrgH57RJ3uEruvX6DiGJrj+0YDpFDiQNeoyKRRvt2av7IhO5Q9LGpxe00H+/lCinazLJTM/U4cfOwUkk6wwRZ8D+1A9qK+rdJ9eOMQHO/pwgEhEdjUAbidW0eijxiJazJ1uVQ1cd0DDj9s=")
        segments.putAll(gson.fromJson(json2, object : TypeToken<Map<String, String>>() {}.type))

        val json3 = AppHelper.decryptAes("/G8uLVjjEhmqGflM4bA3NlYL2jwgEZe/gVQ1Fg1PUBmIYKtwGAFDxLNpYhXb6vXMnFfCjCXa2kvVGiRY4WpNz8nTV3rQavDcwNgJYmRohKpoRxtoi+CzRgs4FnyHltovhKSzgIUCp2PEHTJ40xKA7wYsYWg9gUfyRGF4DOf6nCfFoHGslbDlNz5m0JIof+fjJyd9O9RsoN4p0lAXM3ohbxY6I0GDe/T+1+Wl2w1B8GnJ9RGOzyu4WPIOCQgfyWMxEt8ylL3MN3GY9jKEKt2LXl1ZHykDlbE75D+Qd8eADX3N34juZIoSJyWec4xtyFR1EZ1Rt5uD4QpDpiaKjfNa+NXtuvahbQKi9nBRjqSMFEwnGTBwOFHIvOUznnUMyomV")
        segments.putAll(gson.fromJson(json3, object : TypeToken<Map<String, String>>() {}.type))

        val json4 = AppHelper.decryptAes("k9LXeFqfjBOpQ5TgsnRjcFZKbKqgyytYy6Tf0CDet8ttLVvg29gc5wgU3xBpW8exydKXlAwl64zTq5Zp1F1woftcalNqdmghS+cIdAU16NFutZgHxPf52jdvN4hPV3lSzWITZF1G5FDP3eylp4fMd+0WQf6M5Xlp7TyTE6mryFPcfsc7y5FWBt6wckJze9GeXlrjUnEKzbSEAKlPmuiD9hLCfSf7POq057fNau5Rrhc=")
        segments.putAll(gson.fromJson(json4, object : TypeToken<Map<String, String>>() {}.type))

        // The map is cached before the final lookup, so even when this lookup misses, later calls
        // skip the decryption.
        stringCache = segments

        return segments[key]!!
    }

    fun trackActivity(activity: Activity?, isActive: Boolean) {
        // Drops entries whose activity was collected, destroyed or is finishing, so the set holds
        // no stale screens.
        val deadRefs = activityRefs.filter { it.get() == null || it.get()?.isDestroyed == true || it.get()?.isFinishing == true }
        activityRefs.removeAll(deadRefs.toSet())

        // WeakReference compares by identity, so the only way to find an earlier entry is to match
        // its referent. Removing that entry first keeps repeated resumes from adding duplicates,
        // and a null activity with false only prunes.
        val targetRef = activityRefs.filter { it.get() == activity }
        activityRefs.removeAll(targetRef.toSet())

        if (isActive) {
            activityRefs.add(WeakReference(activity))
        }
    }

    fun finishActivities(vararg activityClasses: Class<*>) {
        val toFinish = activityRefs.filter {
            // Matches the exact runtime class only, so subclasses of a listed class are left
            // running.
            it.get()?.let { activity -> activity.javaClass in activityClasses } ?: false
        }
        toFinish.forEach { it.get()?.finish() }

        // finish() marks the activities as finishing, so this pruning pass drops them now rather
        // than at onActivityDestroyed.
        trackActivity(null, false)
    }

    /**
     * May return a paused or stopped activity, because only create and resume update the
     * reference.
     */
    fun getCurrentActivity(): Activity? = currentActivityRef?.get()
    // The other names the screens use for the resumed activity.
    fun getTopActivity(): Activity? = getCurrentActivity()
    fun topActivity(): Activity? = getCurrentActivity()
    fun currentActivity(): Activity? = getCurrentActivity()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** Whether a full-screen ad (an activity outside the app's own) is on top of the app. */
    fun isActive(): Boolean = getCurrentActivity()?.let { AdPresenter.isShowing(it) } ?: false

    /** Debug log of a value the screens received. */
    fun log(value: Any?) {
        android.util.Log.d("AppContext", value.toString())
    }

    /** Takes new subscription info from a screen that fetched it (SubscriptionManager's handling). */
    fun updateSubscribeInfo(list: List<com.fc.app.data.model.SubscribeInfoModelNew>?) = SubscriptionManager.handleSubscribeInfoNew(list)
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
    fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T = gson.fromJson(json, type)

    /** Debounced clicks, as setOnDebouncedClickListener, for a listener object or a block. */
    fun setOnClick(view: View, listener: View.OnClickListener) = setOnDebouncedClickListener(view) { listener.onClick(it) }
    fun onClick(view: View, block: (View) -> Unit) = setOnDebouncedClickListener(view, block)

    /**
     * Returns null for other extensions or for images under 128 px on a side. Otherwise it returns
     * a file that fits maxSize, which may be the input itself.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun compressImage(inputFile: File, maxSize: Int): File? {
        // The extension is the text after the last dot; a name with no dot is taken whole, so it
        // passes only if the whole name is jpg, jpeg or png.
        val filenameList = inputFile.name.split(".")
        val filename = filenameList.lastOrNull() ?: return null
        if (filename.equals("jpg", true)
            || filename.equals("jpeg", true)
            || filename.equals("png", true)
        ) {
            val bfopts = BitmapFactory.Options()
            // A bounds-only decode reads the size without allocating pixels; an undecodable file
            // reports -1 and so fails the 128 check.
            bfopts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(inputFile.absolutePath, bfopts)
            val originalWidth = bfopts.outWidth
            val originalHeight = bfopts.outHeight
            if (originalWidth < 128 || originalHeight < 128) {
                return null
            }
            // Images that already fit are only cropped to a ratio between 2:5 and 5:2, then
            // size-checked; larger ones take the resolution path below.
            if (originalWidth <= maxSize && originalHeight <= maxSize) {
                var inputFile = inputFile
                // 裁剪参数
                val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()
                val minAspectRatio = 0.4f  // 最小纵横比 2:5
                val maxAspectRatio = 2.5f  // 最大纵横比 5:2
                // Example: 200x1000 has ratio 0.2, so cropHeight becomes 200*2.5 = 500 and startY
                // = (1000-500)/2 = 250, keeping the middle band. Likewise 1000x200 keeps a
                // 500-wide band from x = 250.
                if (aspectRatio < minAspectRatio || aspectRatio > maxAspectRatio) {
                    var cropWidth = originalWidth
                    var cropHeight = originalHeight
                    if (aspectRatio < minAspectRatio) {
                        val targetHeight = (originalWidth * 2.5f).toInt()
                        if (targetHeight <= originalHeight) {
                            cropHeight = targetHeight
                        } else {
                            cropWidth = (originalHeight / 2.5f).toInt()
                        }
                    } else if (aspectRatio > maxAspectRatio) {
                        val targetWidth = (originalHeight * 2.5f).toInt()
                        if (targetWidth <= originalWidth) {
                            cropWidth = targetWidth
                        } else {
                            cropHeight = (originalWidth / 2.5f).toInt()
                        }
                    }
                    // 计算裁剪起点（居中裁剪）
                    val startX = (originalWidth - cropWidth) / 2
                    val startY = (originalHeight - cropHeight) / 2
                    try {
                        // 重新加载bitmap为全分辨率
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = false
                        val srcBitmap = BitmapFactory.decodeFile(inputFile.absolutePath, options)
                        if (srcBitmap != null) {
                            // Clamping keeps the rectangle inside the bitmap, since
                            // Bitmap.createBitmap throws when it runs past an edge.
                            val cropX = startX.coerceAtMost(originalWidth - 1)
                            val cropY = startY.coerceAtMost(originalHeight - 1)
                            cropWidth = cropWidth.coerceAtMost(originalWidth - cropX)
                            cropHeight = cropHeight.coerceAtMost(originalHeight - cropY)
                            if (cropWidth <= 0 || cropHeight <= 0) {
                                srcBitmap.recycle()
                            } else {
                                // 创建裁剪后的bitmap
                                val croppedBitmap = Bitmap.createBitmap(
                                    srcBitmap,
                                    cropX,
                                    cropY,
                                    cropWidth,
                                    cropHeight
                                )
                                // 保存裁剪后的图片
                                val croppedFile = File(app.cacheDir, "cropped_${System.currentTimeMillis()}.${filename}")
                                // The crop is saved in the cache directory under a timestamped
                                // name with the original extension: PNG for png input, otherwise
                                // JPEG at quality 90.
                                val outputStream = FileOutputStream(croppedFile)
                                croppedBitmap.compress(
                                    if (filename.equals("png", true))
                                        Bitmap.CompressFormat.PNG
                                    else
                                        Bitmap.CompressFormat.JPEG,
                                    90,
                                    outputStream
                                )
                                outputStream.flush()
                                outputStream.close()
                                // createBitmap can return the source itself when the crop covers
                                // all of it, so the source is recycled only when it is a separate
                                // bitmap.
                                if (croppedBitmap != srcBitmap) {
                                    srcBitmap.recycle()
                                }
                                croppedBitmap.recycle()
                                // 使用裁剪后的文件继续处理
                                inputFile = croppedFile
                            }
                        }
                    } catch (e: Exception) {
                        // 裁剪失败时沿用原文件
                    }
                }
                // 2 * 1024 * 1024 is 2,097,152 bytes; a file at or below that size is returned as
                // it is, possibly the cropped copy.
                if (inputFile.length() <= 2 * 1024 * 1024) {
                    return inputFile
                }
                // 超过 2MB 时按大小限制压缩
                val sizeLimit = SizeConstraint()
                return Compressor.compress(app, inputFile) { constraint(sizeLimit) }
            }
            // 尺寸超出 maxSize 时按分辨率压缩
            val resizeSpec = { r: ResolutionConstraint -> r.width = maxSize.toFloat(); r.height = maxSize.toFloat() }
            val resolution = ResolutionConstraint()
            val defaultFormat = Bitmap.CompressFormat.JPEG
            resolution.width = 612f
            resolution.height = 816f
            resizeSpec.invoke(resolution)
            val compressSpec = DefaultConstraint()
            compressSpec.width = 612f
            compressSpec.height = 816f
            compressSpec.enabled = true
            compressSpec.format = defaultFormat
            compressSpec.quality = 75
            // These lines overwrite the earlier 612 and 816, so compressSpec ends with maxSize by
            // maxSize, JPEG and quality 75, even for png input.
            compressSpec.width = resolution.width
            compressSpec.height = resolution.height
            compressSpec.mode = resolution.mode
            compressSpec.enabled = true
            return Compressor.compress(app, inputFile) { constraint(compressSpec) }
        }
        return null
    }

    /**
     * Read once from the system display metrics and then kept, so it stays the width for the
     * orientation at first use.
     */
    fun getScreenWidth(): Int = screenWidth

    /**
     * Example: at density 2.75, 10 dp gives 27.5 px; dpToPxInt truncates the same product to 27.
     */
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** A pen size chosen on a seek bar (in dp) as the stroke width in pixels. */
    fun toBrushSize(progress: Int): Float = dpToPx(progress.toFloat())

    fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * For content URIs it asks the provider for DISPLAY_NAME; a null or empty cursor, or any
     * exception, gives null. For file URIs it gives the last path segment, and for other schemes
     * null.
     */
    fun getFileName(uri: Uri): String? {
        return when (uri.scheme) {
            "content" -> {
                val contentResolver = app.contentResolver
                runCatching {
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (cursor.moveToFirst()) {
                            cursor.getString(nameIndex)
                        } else null
                    }
                }.getOrNull()
            }
            "file" -> {
                uri.path?.let { path ->
                    if (path.isNotEmpty()) {
                        File(path).name
                    } else null
                }
            }
            else -> null
        }
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so "02:05". Minutes are not
     * folded into hours, so 3725000 ms gives "62:05".
     */
    fun formatDuration(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * Returns true when any network of type WIFI or MOBILE reports connected; a device on other
     * types alone, such as ethernet, reads as offline.
     */
    fun isNetworkConnected(): Boolean {
        val context = app
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfos = connectivityManager.allNetworkInfo
        var isWiFiOn = false
        var isMobileOn = false
        for (netinfo in netInfos) {
            if (netinfo.typeName.equals("WIFI", true)) {
                if (netinfo.isConnected) isWiFiOn = true
            }
            if (netinfo.typeName.equals("MOBILE", true)) {
                if (netinfo.isConnected) isMobileOn = true
            }
        }
        return isWiFiOn or isMobileOn
    }

    /**
     * Replaces any click listener already on the view and hands the 800 ms window, the view and
     * block to ThrottledClickListener.
     */
    fun setOnDebouncedClickListener(view: View, block: (View) -> Unit) {
        view.setOnClickListener(ThrottledClickListener(800L, view, block))
    }

    /**
     * NEW_TASK lets a non-activity context start the viewer. runCatching swallows failures such as
     * no app handling the URL, so the call then does nothing.
     */
    fun openUrl(context: Context, url: String) {
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }
}

/*
 * Bundles several unrelated helper roles into one class. All of them share three untyped slots:
 * primary, secondary and tertiary. Each constructor fills the slots for one role, such as a
 * view-model lookup, a task table accessor, a reward-ad relay, a permission-driven download, a
 * login configuration, a route descriptor, image header parsing or constraint layout measuring.
 * Each method then casts the slots to the types its role needs. A helper therefore works only with
 * the methods that match the constructor or field writes that set it up. Any other call fails with
 * a ClassCastException, or a NullPointerException on an empty slot.
 */
package app.task

import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import android.animation.AnimatorListenerAdapter
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.facechat.deepswap.R
import com.fc.app.App
import com.fc.app.data.entity.TaskModel
// import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import android.app.Activity
import com.fc.app.data.db.Converters
import com.fc.app.data.db.toList
import androidx.room.util.query as dbQuery
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.EmojiCompat.GlyphChecker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import okio.ByteString.Companion.encodeUtf8
import androidx.emoji2.text.flatbuffer.MetadataItem
import kotlinx.coroutines.flow.Flow
import android.util.Size
import androidx.core.graphics.PaintCompat
import okhttp3.MultipartBody
// import identity.IdentityHolder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tasks.pollDownload
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
// import openid.Callback
// import openid.OaidListener
import android.os.IInterface
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionIntentManager
import com.hjq.permissions.StartActivityManager
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import android.content.ServiceConnection
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
// import support.ActivityCallback
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.viewmodel.CreationExtras
import extras.MutableCreationExtras
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.random.asKotlinRandom
import kotlin.reflect.KClass

/**
 * Pairs a state set with the animator that runs for it; addState appends these to the list kept in
 * primary, in the order they were added.
 */
private typealias StateTuple = android.util.Pair<IntArray, ValueAnimator>

/**
 * Each interface is served by a different slot layout: the reward listener expects a listener in
 * primary, a continuation in secondary and the ad in tertiary; the permission callback expects the
 * App in primary and a TaskModel or Activity in the other slots; the Provider expects three
 * providers.
 */
class TaskHelper : RewardAdListener, Provider<Any>, OnPermissionCallback {
    // Exposed as plain JVM fields so code outside Kotlin can read and write the slot directly; the
    // database property below is only another name for this same slot.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /** The task DAO's fields under the names AppDB_Impl sets: database, insert adapter, converters. */
    var database: Any?
        get() = primary
        set(value) { primary = value }
    // Reads and writes go straight through to secondary, so a value set under either name is
    // visible under the other.
    var insertAdapter: Any?
        get() = secondary
        set(value) { secondary = value }
    var valueProvider: Any?
        get() = tertiary
        set(value) { tertiary = value }

    // Stores the three values without any check, so their types are verified only later, when a
    // method casts them.
    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // The order matters: getViewModel casts primary to the store, secondary to the factory and
    // tertiary to the base creation extras.
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    // Variant 17 prepares multipart-builder state: a random UUID boundary as UTF-8 bytes, the
    // MIXED media type and an empty part list. Every other value prepares animator-state data: an
    // empty tuple list, no current entry and a listener that does nothing, which addState attaches
    // to each animator.
    constructor(variant: Int) {
        when (variant) {
            17 -> {
                val boundary = UUID.randomUUID().toString()
                this.primary = boundary.encodeUtf8()
                this.secondary = MultipartBody.MIXED
                this.tertiary = ArrayList<Any?>()
            }
            else -> {
                this.primary = ArrayList<StateTuple>()
                this.secondary = null
                this.tertiary = object : AnimatorListenerAdapter() {} // material's StateListAnimator listener is internal; this one does nothing
            }
        }
    }

    // Builds a login configuration: the requested scopes with "openid" always added, a random
    // nonce and a random code verifier. It throws IllegalArgumentException if either value fails
    // validation.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    constructor(permissions: Collection<String>?) {
        // A random UUID string is 36 characters long and contains no spaces, so it passes the
        // nonce check further down.
        val nonce = UUID.randomUUID().toString()
        // The code verifier is a secret, so it is drawn from a cryptographic source
        val random = SecureRandom().asKotlinRandom()
        // The pool holds 26 + 26 + 10 + 4 = 66 characters, and the verifier draws each of its
        // characters from it independently.
        val allowedCharacters = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'

        // Both ends are inclusive, so the verifier is between 43 and 128 characters long; a drawn
        // length of 43 gives 43 characters from the pool.
        val codeVerifierLength = (43..128).random(random)
        val codeVerifier = (0 until codeVerifierLength)
            .map { allowedCharacters.random(random) }
            .joinToString("")

        // A nonce is accepted only when it is non-empty and contains no space character.
        val isValidNonce = !(nonce.isEmpty() || nonce.indexOf(' ') >= 0)
        require(isValidNonce && com.facebook.login.PKCEUtil.isValidCodeVerifier(codeVerifier))

        // Builds a new set rather than using the caller's collection, so duplicates collapse; for
        // example ["email", "openid"] yields a two-element set, and a null collection yields just
        // {"openid"}.
        val set = if (permissions != null) HashSet<String>(permissions) else HashSet<String>()
        set.add("openid")
        // The stored scope set cannot be modified afterwards, so no caller can add to or remove
        // from it.
        this.primary = Collections.unmodifiableSet(set)
        this.secondary = nonce
        this.tertiary = codeVerifier
    }

    // Starts a route descriptor: id and name go into the Bundle kept in primary. Control filters,
    // added later by addIntentFilters, go into tertiary, and group member ids go into secondary.
    // build reads both.
    constructor(id: String?, name: String?) {
        val bundle = Bundle()
        this.primary = bundle
        // id is checked before name, so when both are null the message names id.
        if (id == null) {
            throw NullPointerException("id must not be null")
        }
        bundle.putString("id", id)
        if (name == null) {
            throw NullPointerException("name must not be null")
        }
        bundle.putString("name", name)
    }

    // Leaves all three slots null; the caller must fill them through the fields or properties
    // before calling any method.
    constructor()

    // Returns the model stored under key if it is an instance of modelClass. Otherwise it creates
    // one through the factory, stores it under key and returns it. A stored model of another class
    // is replaced. The factory is told about a reused model before it is returned.
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as ViewModelStore
        val viewModel = store.get(key)
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is OnRequeryFactory) {
                // The force unwrap cannot fail here, because isInstance returns false for null.
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        // The creation extras are built from the stored base extras plus the key under
        // VIEW_MODEL_KEY, so the factory can see which key it is creating for.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras.set(NewInstanceFactory.VIEW_MODEL_KEY, key)

        // Older factories may only implement one of the create variants
        val created: T = try {
            // Tries the KClass overload first, then the Class-with-extras overload, then the plain
            // Class overload. Each fallback runs only when the previous call throws
            // AbstractMethodError because the factory lacks that method.
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // Any model already held under this key is replaced by the new one.
        store.put(key, created)
        return created
    }

    companion object {
        @JvmStatic
        @Throws(MalformedURLException::class)
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun buildSettingsUrl(helper: TaskHelper): URL {
            val builder = Uri.Builder().scheme("https").authority(helper.tertiary as String).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = helper.primary as com.google.firebase.sessions.ApplicationInfo
            val settingsBuilder = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidAppInfo = appInfo.androidAppInfo
            val queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidAppInfo.appBuildVersion)
                .appendQueryParameter("display_version", androidAppInfo.versionName)
            return URL(queryBuilder.build().toString())
        }

        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1) return false

            // Only a plain cursor removes a whole span when it touches or lies inside it.
            if (selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start: Int = editable.getSpanStart(span)
                        val end: Int = editable.getSpanEnd(span)
                        // For a span covering 3 to 5, backspace with the cursor at 5 matches
                        // through end == selection. Forward delete with the cursor at 3 matches
                        // through start == selection. A cursor at 4 matches in either direction
                        // because it lies inside. Backspace at 3 does not match.
                        if (forwardDelete && start == selectionStart || (!forwardDelete && end == selectionStart)
                            || selectionStart > start && selectionStart < end
                        ) {
                            // Only the first matching span is removed, and the method returns
                            // right away.
                            editable.delete(start, end)
                            return true
                        }
                    }
                    // Spans exist at the cursor, but the cursor touches none of them from the side
                    // the key deletes toward.
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun requireLegacyApiLevel() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError(
                    "This function can only be used for API Level < 29."
                )
            }
        }
    }

    // Every ad callback is forwarded unchanged to the listener held in primary. Only onAdLoaded
    // and onAdFailed also resume the continuation.
    override fun onAdClicked(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdClicked(adInfo)
    }

    override fun onAdClosed(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdClosed(adInfo)
    }

    override fun onAdFailed(adError: TPAdError) {
        (primary as RewardAdListener).onAdFailed(adError)

        @Suppress("UNCHECKED_CAST")
        (secondary as Continuation<TPReward>).resumeWith(Result.failure(Exception(adError.errorMsg)))
    }

    override fun onAdImpression(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdImpression(adInfo)
    }

    override fun onAdLoaded(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdLoaded(adInfo)

        @Suppress("UNCHECKED_CAST")
        (secondary as Continuation<TPReward>).resumeWith(Result.success(tertiary as TPReward))
    }

    override fun onAdReward(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdReward(adInfo)
    }

    override fun onAdVideoEnd(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdVideoEnd(adInfo)
    }

    override fun onAdVideoError(adInfo: TPAdInfo, error: TPAdError) {
        (primary as RewardAdListener).onAdVideoError(adInfo, error)
    }

    override fun onAdVideoStart(adInfo: TPAdInfo) {
        (primary as RewardAdListener).onAdVideoStart(adInfo)
    }

    /* Inlined TradPlus OAID lookup (its own caller is library code too); unreachable in this build.
    fun fetchOaid(callback: Callback) {
        // The method sleeps for seconds waiting for the bind, so on the main thread it returns at
        // once without calling the callback at all.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return
        }
        val intent = Intent()
        intent.component = ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
        intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"
        val connection = tertiary as ServiceConnection
        val context = primary as Context
        var oaid: String?
        if (context.bindService(intent, connection, 1)) {
            // Gives the service time to connect before it is queried
            try {
                SystemClock.sleep(3000L)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A null proxy here means the service had not connected within the wait, and that is
            // handled like a failed bind.
            if (secondary as IInterface? != null) {
                val packageName = context.packageName
                oaid = null
                var signatures: Array<Signature>?
                try {
                    signatures = context.packageManager.getPackageInfo(packageName, 64).signatures
                } catch (e: Exception) {
                    e.printStackTrace()
                    signatures = null
                }
                val signatureHash: String?
                if (signatures != null && signatures.isNotEmpty()) {
                    val bytes = signatures[0].toByteArray()
                    signatureHash = try {
                        val digest = MessageDigest.getInstance("SHA1")
                        if (digest != null) {
                            val hash = digest.digest(bytes)
                            val builder = StringBuilder()
                            for (b in hash) {
                                // OR-ing 0x100 before taking two hex digits keeps a leading zero,
                                // so byte 0x0a becomes "10a" and then "0a"; a 20-byte SHA1 gives
                                // 40 characters.
                                builder.append(Integer.toHexString(b.toInt() and 0xff or 0x100).substring(1, 3))
                            }
                            builder.toString()
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    signatureHash = null
                }
                val proxy = secondary as IInterface
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageName)
                    data.writeString(signatureHash)
                    data.writeString("OUID")
                    // The request carries the caller's package name, its signing-certificate hash
                    // (possibly null) and the "OUID" tag, in that order; the reply must be checked
                    // for a remote exception before its string is read.
                    proxy.asBinder().transact(1, data, reply, 0)
                    reply.readException()
                    oaid = reply.readString()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
                callback.onResult(oaid, false)
            } else {
                oaid = ""
            }
        } else {
            oaid = ""
        }
        // The error is reported whenever the result is empty, including after onResult has already
        // been called with a null id, so a failed transact reaches the callback twice.
        if (TextUtils.isEmpty(oaid)) {
            ((callback.owner as IdentityHolder).listener as OaidListener).onError("no oaid")
        }
    }
    */

    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        // Rewinds the descriptor to its start before decoding, so header parsing that read earlier
        // bytes does not shift the decode. No padding rectangle is requested, and the result is
        // null when the data cannot be decoded.
        return BitmapFactory.decodeFileDescriptor(
            (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options
        )
    }

    fun stopGrowingBuffers() {}

    // Adds each non-null filter to the list in tertiary, skipping nulls and filters the list
    // already contains. A null collection throws IllegalArgumentException.
    fun addIntentFilters(filters: Collection<*>?) {
        if (filters == null) {
            throw IllegalArgumentException("filters must not be null")
        }
        if (!filters.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            for (filter in filters as Collection<IntentFilter?>) {
                if (filter != null) {
                    // The list is created only when the first non-null filter arrives, so an empty
                    // or all-null collection leaves tertiary null and build then writes no
                    // controlFilters key.
                    if (tertiary as ArrayList<*>? == null) {
                        tertiary = ArrayList<IntentFilter>()
                    }
                    @Suppress("UNCHECKED_CAST")
                    val controlFilters = tertiary as ArrayList<IntentFilter>
                    if (!controlFilters.contains(filter)) {
                        controlFilters.add(filter)
                    }
                }
            }
        }
    }

    // Requires the non-17 variant constructor, which puts the tuple list in primary and the
    // listener in tertiary. The shared listener is attached to every animator added.
    fun addState(states: IntArray, animator: ValueAnimator) {
        val tuple = StateTuple(states, animator)
        animator.addListener(tertiary as AnimatorListenerAdapter)
        @Suppress("UNCHECKED_CAST")
        (primary as ArrayList<StateTuple>).add(tuple)
    }

    // Opens the app's settings page for the denied permissions through the activity in tertiary.
    // It then shows a short toast built from the App in primary. This happens whatever the value
    // of never.
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        val activity = tertiary as Activity
        val intent = PermissionIntentManager.getSettingsIntent(activity, permissions)
        StartActivityManager.start({ i, code -> activity.startActivityForResult(i, code) }, intent, 1025)
        Toast.makeText(activity, (primary as App).getString(R.string.not_permission), 0).show()
    }

    // Each call reads the three providers again, in the order context, name, version, and creates
    // a new schema manager. A provider returning another type throws ClassCastException.
    override fun get(): Any {
        val context = (primary as Provider<*>).get() as Context
        val name = (secondary as Provider<*>).get() as String
        val version = (tertiary as Provider<*>).get() as Int
        return SchemaManager_Factory.newInstance(context, name, version)
    }

    // Writes the optional lists into the descriptor's bundle only when they are present. It
    // returns that same bundle object, so calling it twice writes the lists again into one bundle.
    fun build(): Bundle {
        @Suppress("UNCHECKED_CAST")
        val controlFilters = tertiary as ArrayList<IntentFilter>?
        val bundle = primary as Bundle
        if (controlFilters != null) {
            bundle.putParcelableArrayList("controlFilters", controlFilters)
        }
        @Suppress("UNCHECKED_CAST")
        val groupMemberIds = secondary as ArrayList<String>?
        if (groupMemberIds != null) {
            bundle.putStringArrayList("groupMemberIds", groupMemberIds)
        }
        return bundle // androidx.mediarouter is not served, so the descriptor's bundle is returned as is
    }

    // Starts a download of the task's url into the public Downloads folder, under a subfolder
    // named after the app and a file named with the current milliseconds. It records the download
    // in the App's maps, shows a short toast and starts polling on the IO dispatcher in the app's
    // scope.
    override fun onGranted(permissions: ArrayList<String>, all: Boolean) {
        val app = primary as App
        val taskModel = secondary as TaskModel
        val request = DownloadManager.Request(Uri.parse(taskModel.url))
        // The file extension comes from the url, else from the kind of task
        val extension = taskModel.url?.let { Uri.parse(it).lastPathSegment }
            ?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            ?: if (taskModel.type == 1) {
                "jpg"
            } else if (taskModel.dubType != 1) {
                "mp4"
            } else {
                "mp3"
            }
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            app.getString(R.string.app_name) + "/" + System.currentTimeMillis() + "." + extension
        )
        request.setNotificationVisibility(0)
        val manager = app.getSystemService("download") as DownloadManager
        val downloadId = manager.enqueue(request)
        // Records the download both ways: the url maps to the download id, and the id as a string
        // maps to the task type, so the poller and other code can find either one from the other.
        app.downloadIds.put(taskModel.url!!, downloadId)
        app.downloadTypes.put(downloadId.toString(), taskModel.type)
        Toast.makeText(app, app.getString(R.string.saving), 0).show()
        app.scope.launch(Dispatchers.IO) {
            pollDownload(manager, downloadId, app, this)
        }
    }

    @Throws(IOException::class)
    fun getImageOrientation(): Int {
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val arrayPool = primary as ArrayPool
        @Suppress("UNCHECKED_CAST")
        val parsers = secondary as ArrayList<ImageHeaderParser>
        val size = parsers.size
        var i = 0
        while (i < size) {
            val parser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            val orientation = try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                parser.getOrientation(stream, arrayPool)
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
            i++
        }
        return -1
    }

    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val arrayPool = primary as ArrayPool
        @Suppress("UNCHECKED_CAST")
        val parsers = secondary as List<ImageHeaderParser>
        val size = parsers.size
        var i = 0
        while (i < size) {
            val parser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            val type = try {
                stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                parser.getType(stream)
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
            i++
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    // The range is half-open: for a 100 by 50 size, (99.9, 0) is inside, while (100, 10) and
    // (-0.1, 10) are outside.
    fun containsPoint(point: PointF): Boolean {
        val range = primary as Size
        return point.x < range.width && point.x >= 0 && point.y < range.height && point.y >= 0
    }

    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        @Suppress("UNCHECKED_CAST")
        val encoders = primary as Map<Class<*>, ObjectEncoder<Any>>
        // firebase-encoders-proto's ProtobufDataEncoderContext is package-private, so nothing is written
        // A null value writes nothing; a non-null value whose exact class has no encoder throws
        // instead of falling back to a supertype.
        if (value != null) {
            val encoder = encoders[value.javaClass] ?: throw EncodingException("No encoder for " + value.javaClass)
        }
    }

    // The checker in tertiary runs only the first time a given metadata entry is seen; later calls
    // read the cached state. The emoji's sdkAdded value is passed to the checker as an Int.
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: TypefaceEmojiRasterizer): Boolean {
        // 0 means the glyph was not checked yet, 2 that the font draws it, 1 that it does not
        if (metadata.hasGlyph == 0) {
            val checker = tertiary as GlyphChecker
            // DefaultGlyphChecker is package-private in emoji2, so its public GlyphChecker interface checks
            metadata.setHasGlyph(checker.hasGlyph(sequence, start, end, metadata.sdkAdded.toInt()))
        }
        return metadata.hasGlyph == 2
    }

    // Runs the insert inside a transaction, so the row is committed only if
    // setTransactionSuccessful is reached. If the insert throws, endTransaction ends the
    // transaction without marking it successful. The call throws on the main thread, and the
    // returned id is discarded.
    fun insertTask(model: TaskModel) {
        val database = primary as RoomDatabase
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (secondary as TaskInsertAdapter).insertAndReturnId(model)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun refreshDrawing() {
        /* Nothing in the tree calls this or builds an ActivityCallback.
        val handler = tertiary as ActivityCallback
        val activity = handler.owner as PhotoClearPenPanelActivity
        activity.drawingSurface.redraw()
        */
    }

    // Fills the shared Measure in secondary from the widget's dimension behaviours and current
    // size, and lets the measurer size the widget. It then writes the measured size and baseline
    // back onto the widget. The Measure is reused, so each call overwrites the previous values.
    fun measureWidget(strategy: Int, widget: ConstraintWidget, measurer: Measurer): Boolean {
        val dims = widget.mListDimensionBehaviors
        val dimension = secondary as Measure

        dimension.horizontalBehavior = dims[0]
        dimension.verticalBehavior = dims[1]
        dimension.horizontalDimension = widget.getWidth()
        dimension.verticalDimension = widget.getHeight()
        dimension.measuredNeedsSolverPass = false
        dimension.measureStrategy = strategy

        val isMatchParentWidth = dimension.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val isMatchParentHeight = dimension.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT

        val isEligibleForContentStatusWidth = isMatchParentWidth && widget.dimensionRatio > 0.0f
        val isEligibleForContentStatusHeight = isMatchParentHeight && widget.dimensionRatio > 0.0f

        val isFixed = DimensionBehaviour.FIXED

        // A match-constraint side with a positive ratio and a resolved default of 4 is passed to
        // the measurer as FIXED, so that side keeps the widget's current size.
        if (isEligibleForContentStatusWidth && widget.mResolvedMatchConstraintDefault[0] == 4) dimension.horizontalBehavior = isFixed
        if (isEligibleForContentStatusHeight && widget.mResolvedMatchConstraintDefault[1] == 4) dimension.verticalBehavior = isFixed

        measurer.measure(widget, dimension)
        widget.setWidth(dimension.measuredWidth)
        widget.setHeight(dimension.measuredHeight)
        widget.hasBaseline = dimension.measuredHasBaseline
        widget.setBaselineDistance(dimension.measuredBaseline)
        // Resets the strategy after measuring; the result is read first, so it is unaffected.
        dimension.measureStrategy = 0

        // True when the measurer reports that the solver must run again for this widget.
        return dimension.measuredNeedsSolverPass
    }

    // Returns a Flow that runs the query again whenever the taskmodel table changes. A null id is
    // bound as SQL NULL, and "id = NULL" never matches, so that flow emits null.
    fun observeTask(taskId: String?): Flow<TaskModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM taskmodel WHERE id = ?", 1)
        if (taskId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, taskId)
        }
        val args = arrayOf("taskmodel")
        val callable = TaskQueryCallable(this, query, 4)
        return CoroutinesRoom.createFlow(primary as RoomDatabase, false, args, callable) as Flow<TaskModel?>
    }

    // Reads a task synchronously, off the main thread, from the first matching row, or returns
    // null when no row matches. Stored list columns are turned back into lists by the converters
    // in tertiary.
    fun getTaskById(taskId: String?): TaskModel? {
        val converters = tertiary as Converters
        val query = RoomSQLiteQuery.acquire("SELECT * FROM taskmodel WHERE id = ?", 1)
        if (taskId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, taskId)
        }
        val database = primary as RoomDatabase
        database.assertNotMainThread()
        val cursor = dbQuery(database, query, false)
        val model: TaskModel?
        try {
            // Columns are located by name, so a table lacking any of these columns throws
            // IllegalArgumentException before any row is read.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val statusIndex = getColumnIndexOrThrow(cursor, "status")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val outputUrlListIndex = getColumnIndexOrThrow(cursor, "outputUrlList")
            val inputUrlListIndex = getColumnIndexOrThrow(cursor, "inputUrlList")
            val errMsgIndex = getColumnIndexOrThrow(cursor, "errMsg")
            val templateNameIndex = getColumnIndexOrThrow(cursor, "templateName")
            val tmplUrlListIndex = getColumnIndexOrThrow(cursor, "tmplUrlList")
            val tmplIdIndex = getColumnIndexOrThrow(cursor, "tmplId")
            val coverUrlListIndex = getColumnIndexOrThrow(cursor, "coverUrlList")
            val createTimeIndex = getColumnIndexOrThrow(cursor, "createTime")
            val dubTypeIndex = getColumnIndexOrThrow(cursor, "dubType")
            val dubTextIndex = getColumnIndexOrThrow(cursor, "dubText")
            val cardIdIndex = getColumnIndexOrThrow(cursor, "card_id")
            val promptIndex = getColumnIndexOrThrow(cursor, "prompt")
            model = if (cursor.moveToFirst()) {
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val status = cursor.getInt(statusIndex)
                val type = cursor.getInt(typeIndex)
                val outputUrls = if (cursor.isNull(outputUrlListIndex)) null else cursor.getString(outputUrlListIndex)
                val outputUrlList = converters.toList(outputUrls)
                val inputUrlList = converters.toList(
                    if (cursor.isNull(inputUrlListIndex)) null else cursor.getString(inputUrlListIndex)
                )
                val errMsg = if (cursor.isNull(errMsgIndex)) null else cursor.getString(errMsgIndex)
                val templateName = if (cursor.isNull(templateNameIndex)) null else cursor.getString(templateNameIndex)
                val tmplUrlList = converters.toList(
                    if (cursor.isNull(tmplUrlListIndex)) null else cursor.getString(tmplUrlListIndex)
                )
                val tmplId = if (cursor.isNull(tmplIdIndex)) null else cursor.getInt(tmplIdIndex)
                val coverUrlList = converters.toList(
                    if (cursor.isNull(coverUrlListIndex)) null else cursor.getString(coverUrlListIndex)
                )
                val createTime = if (cursor.isNull(createTimeIndex)) null else cursor.getLong(createTimeIndex)
                val dubType = if (cursor.isNull(dubTypeIndex)) null else cursor.getInt(dubTypeIndex)
                val dubText = if (cursor.isNull(dubTextIndex)) null else cursor.getString(dubTextIndex)
                val cardId = cursor.getInt(cardIdIndex)
                val prompt = if (cursor.isNull(promptIndex)) null else cursor.getString(promptIndex)
                // A row whose id or prompt is NULL makes these force unwraps throw a
                // NullPointerException. The finally block below still closes the cursor.
                TaskModel(
                    id!!, status, type, outputUrlList, inputUrlList, errMsg, templateName, tmplUrlList, tmplId,
                    coverUrlList, createTime, dubType, dubText, cardId, prompt!!
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            // The query object is released only after the cursor is closed, and both happen
            // whether or not mapping threw.
            query.release()
        }
        return model
    }

    // Sets the widget's size and then lays out the container held in tertiary for the given pass.
    fun layoutWidget(
        widget: ConstraintWidgetContainer,
        pass: Int,
        width: Int,
        height: Int
    ) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight

        // The minimums are cleared first because the widget raises a new width or height to its
        // current minimum. Clearing them lets a size below the old minimum be set.
        widget.minWidth = 0
        widget.minHeight = 0

        widget.setWidth(width)
        widget.setHeight(height)

        // The old minimums are restored, with negatives clamped to zero; for example -5 is
        // restored as 0.
        widget.minWidth = if (minWidth < 0) 0 else minWidth
        widget.minHeight = if (minHeight < 0) 0 else minHeight

        val dependentWidget = tertiary as ConstraintWidgetContainer
        dependentWidget.setPass(pass)
        dependentWidget.layout()
    }

    // Refills the shared list in primary with the layout's direct children whose width or height
    // is MATCH_CONSTRAINT. A child with a fixed width and a match-constraint height is included.
    // The list is cleared first, so entries from an earlier call do not remain.
    fun collectMatchConstraints(layout: ConstraintWidgetContainer) {
        @Suppress("UNCHECKED_CAST")
        val filtered = primary as ArrayList<ConstraintWidget>
        filtered.clear()

        for (widget in layout.children) {
            val dims = widget.mListDimensionBehaviors
            val isMatchConstraint = dims[0] == DimensionBehaviour.MATCH_CONSTRAINT || dims[1] == DimensionBehaviour.MATCH_CONSTRAINT

            if (isMatchConstraint) {
                filtered.add(widget)
            }
        }

        // Marks the layout's dependency graph invalid after the scan, so it is rebuilt before the
        // next solve.
        layout.invalidateGraph()
    }
}

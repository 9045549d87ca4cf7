package video

/* imports used only by the unreachable inlined library members below
import app.billing.FileAgeComparator
import app.file.CacheCleaner
*/
import app.file.FileBundle
import app.util.CommonUtils
/* import used only by the unreachable inlined library members below
import components.ComponentParam
*/
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentContainer
import com.danikula.videocache.sourcestorage.DatabaseSourceInfoStorage
/* imports used only by the unreachable inlined library members below
import download.DownloadTask
import download.DownloadTasks
*/
import draw.history.Pdf417BarcodeWriter
import androidx.core.util.Pools.SimplePool
/* import used only by the unreachable inlined library members below
import logging.Logger
*/
import preload.PreloadTask
/* import used only by the unreachable inlined library members below
import request.T5Request
*/
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
import com.google.android.material.circularreveal.CircularRevealHelper.Delegate
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout
/* import used only by the unreachable inlined library members below
import androidx.recyclerview.widget.h_2
*/

import com.airbnb.lottie.model.MutablePair
/* import used only by the unreachable inlined library members below
import com.bumptech.glide.d_2
*/
import com.google.firebase.auth.FirebaseAuthRegistrar

import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ScheduledThreadPoolExecutor

import kotlin.reflect.KClass

/**
 * One holder whose five slots mean different things per kind. Each constructor fills them, and
 * methods cast slots to what their kind stores, so calling a method meant for another kind throws
 * ClassCastException.
 */
class CacheHolder {

	// Selects the role of this instance; toString() depends on it
	@JvmField
	val kind: Int
	@JvmField
	var owner: Any? = null
	@JvmField
	var view: Any? = null
	@JvmField
	var paint: Any? = null
	@JvmField
	var bounds: Any? = null
	@JvmField
	var rootDir: Any? = null

	constructor(view: Any?, owner: Any?, bounds: Any?, paint: Any?, rootDir: Any?, kind: Int) {
		this.kind = kind
		this.owner = view
		this.view = owner
		this.paint = bounds
		this.bounds = paint
		this.rootDir = rootDir
	}

	constructor(
		class2ContextualFactory: Map<*, *>,
		polyBase2Serializers: Map<*, *>,
		polyBase2DefaultSerializerProvider: Map<*, *>,
		polyBase2NamedSerializers: Map<*, *>,
		polyBase2DefaultDeserializerProvider: Map<*, *>,
	) {
		this.kind = 3
		this.owner = class2ContextualFactory
		this.view = polyBase2Serializers
		this.paint = polyBase2DefaultSerializerProvider
		this.bounds = polyBase2NamedSerializers
		this.rootDir = polyBase2DefaultDeserializerProvider
	}

	/**
	 * Only kind 9 creates its three lists; other kinds leave every slot null.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			9 -> {
				owner = ArrayList<Any?>()
				paint = ArrayList<Any?>()
				bounds = ArrayList<Any?>()
			}
			else -> {}
		}
	}

	/**
	 * Images need a View's assets; without a View, bounds stays null.
	 */
	constructor(drawable: Drawable.Callback) {
		this.kind = 0
		this.owner = MutablePair<String>()
		this.view = HashMap<Any?, Any?>()
		this.paint = HashMap<Any?, Any?>()
		this.rootDir = ".ttf"
		if (drawable is View) {
			val newImages = drawable.context.getAssets()
			this.bounds = newImages
		} else {
			/* inlined library internals (Lottie ImageAssetManager warning log); unreachable here
			Logger.warning("LottieDrawable must be inside of a view for images to work.")
			*/
			this.bounds = null
		}
	}

	constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
		this.kind = 1
		this.paint = ArrayDeque<String>()
		this.owner = preferences
		this.rootDir = "topic_operation_queue"
		this.view = ","
		this.bounds = executor
	}

	/**
	 * Clearing willNotDraw lets the view run its own drawing.
	 */
	constructor(renderer: Delegate) {
		kind = 10
		owner = renderer
		val hostView = renderer as View
		view = hostView
		hostView.setWillNotDraw(false)
		// Instances are created but not kept
		Path()
		Paint(7)
		val fillPaint = Paint(1)
		paint = fillPaint
		// Colour 0 is transparent, so draw2 draws no overlay until setColor2 is called.
		fillPaint.setColor(0)
	}

	constructor(context: Context) {
		kind = 5
		var dir: File? = null
		val helper = DatabaseSourceInfoStorage(context, "AndroidVideoCache.db", null, 1)
		bounds = helper
		var state = ""
		try {
			state = Environment.getExternalStorageState()
		} catch (e: NullPointerException) { }
		// The external cache is used only when storage is mounted and the API level is 28 or
		// lower. A NullPointerException from the state query counts as not mounted.
		if ((Environment.MEDIA_MOUNTED == state) && (Build.VERSION.SDK_INT <= 28)) {
			val baseDir = File(Environment.getExternalStorageDirectory(), "Android")
			val cacheDir = File(File(baseDir, "data"), context.packageName)
			val file = File(cacheDir, "cache")
			// If the directory can neither be found nor created, the internal cache directory is
			// used.
			if (!file.exists() && !file.mkdirs()) {
				TextUtils.isEmpty("Unable to create external cache directory")
			} else {
				dir = file
			}
		}
		if (dir == null) {
			dir = context.cacheDir
		}
		if (dir == null) {
			val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
			val message = "Can't define system cache directory! '" + cacheDirPath + "%s' will be used."
			TextUtils.isEmpty(message)
			dir = File(cacheDirPath)
		}
		owner = File(dir, "video-cache")
		/* inlined library internals (AndroidVideoCache Config builder; the stand-in HttpProxyCacheServer keeps its own); unreachable here
        paint = h_2(2)
		view = SimplePool(10)
        rootDir = Pdf417BarcodeWriter(11)
		*/
	}

	constructor(drawable: MotionLayout) {
		kind = 2
		view = ArrayList<String>()
		rootDir = ArrayList<String>()
		owner = drawable
	}

	constructor(s: String, list: List<*>, s2: String, s3: String?) {
		kind = 6
		rootDir = s
		owner = s2
		view = s3
		paint = list
		// For example, "a", "b" and a null s3 give "a-b-null".
		bounds = "$s-$s2-$s3"
	}

	/* inlined library internals (ad SDK video cache cleaner: reward/splash/brand/default folders); unreachable here, no app file calls it
	@Synchronized
	override fun trimOldFiles() {
		var filePaths: HashSet<String>? = null
		val folders = getCacheFolders()
		val iter = folders.iterator()
		while (iter.hasNext()) {
			val folder = iter.next()
			val files = folder.files
			// A folder is trimmed only once its listing reaches its limit. A null listing, such as
			// a missing directory, is skipped.
			if ((files != null) && (files.size >= folder.count)) {
				if (filePaths == null) {
					// Task paths are gathered once per call, and only if some folder needs
					// trimming.
					filePaths = collectCacheFilePaths()
				}
				// Keeps the first limit-2 files in comparator order and deletes the rest, unless a
				// task uses them. For example, limit 5 with 7 files keeps 3 and deletes up to 4.
				// Limits below 2 clamp to 0, so every unused file goes.
				var fileCount = folder.count - 2
				if (fileCount < 0) {
					fileCount = 0
				}
				val currentFiles = folder.files
				if ((fileCount >= 0) && (currentFiles != null)) {
					try {
						if (currentFiles.size > fileCount) {
							val filesList = Arrays.asList<File>(*currentFiles)
							Collections.sort(filesList, FileAgeComparator(8))
							var index = fileCount
							while (true) {
								val size = filesList.size
								if (index >= size) {
									break
								}
								val previous = filesList.get(index)
								val path = previous.getAbsolutePath()
								if (filePaths?.contains(path) != true) {
									val file = filesList.get(index)
									file.delete()
								}
								index++
							}
						}
					} catch (e: Throwable) { }
				}
			}
		}
	}

	*/
	/* inlined library internals (Firebase Auth component factory); unreachable here
	/**
	 * Slots are passed in the order owner, view, paint, bounds, rootDir.
	 */
	override fun createComponent(t: ComponentContainer): Any? {
		val first = view as ComponentParam?
		val second = paint as ComponentParam?
		val third = bounds as ComponentParam?
		val fourth = rootDir as ComponentParam?
		return FirebaseAuthRegistrar.`_lambda$getComponents$0`(owner as ComponentParam?, first, second, third, fourth, t)
	}
	*/

	/**
	 * The path is built and its directory created on the first call only; later calls return the
	 * stored path.
	 */
	fun getVideoSplashDir(): String? {
		if (paint == null) {
			val sb = StringBuilder()
			sb.append(rootDir as String?)
			sb.append(File.separator)
			sb.append("video_splash")
			paint = sb.toString()
			val localFile = File(paint as String?)
			if (!localFile.exists()) {
				localFile.mkdirs()
			}
		}
		return paint as String?
	}

	fun getRewardFullDir(): String? {
		if (owner == null) {
			val sb = StringBuilder()
			sb.append(rootDir as String?)
			sb.append(File.separator)
			sb.append("video_reward_full")
			this.owner = sb.toString()
			val localFile = File(owner as String?)
			if (!localFile.exists()) {
				localFile.mkdirs()
			}
		}
		return owner as String?
	}

	fun draw2(canvas: Canvas) {
		var shouldClip = false
		val revealInfo = bounds as RevealInfo?
		if (revealInfo != null && revealInfo.radius != Float.MAX_VALUE) {
			shouldClip = true
		}
		val holderPaint = paint as Paint
		val holderRenderer = owner as Delegate
		val holderView = view as View

		if (shouldClip) {
			holderRenderer.drawContent(canvas)
			// The overlay is drawn only when the paint colour is not fully transparent.
			if (Color.alpha(holderPaint.getColor()) != 0) {
				canvas.drawRect(0.0f, 0.0f, holderView.width.toFloat(), holderView.height.toFloat(), holderPaint)
			}
		} else {
			holderRenderer.drawContent(canvas)
			if (Color.alpha(holderPaint.getColor()) != 0) {
				canvas.drawRect(0.0f, 0.0f, holderView.width.toFloat(), holderView.height.toFloat(), holderPaint)
			}
		}

		if (rootDir != null && bounds != null) {
			val drawable = rootDir as Drawable
			val rect = drawable.getBounds()
			// Centers the drawable on the reveal center. Center (100, 80) with a 40x20 drawable
			// translates by (80, 70), and the translation is undone afterwards.
			val translateX = (bounds as RevealInfo).centerX - rect.width().toFloat() / 2.0f
			val translateY = (bounds as RevealInfo).centerY - rect.height().toFloat() / 2.0f
			canvas.translate(translateX, translateY)
			(rootDir as Drawable).draw(canvas)
			canvas.translate(-translateX, -translateY)
		}
	}

	fun requireSerializer(
			kClass: KClass<*>,
			typeArgumentsSerializers: List<*>,
	) {
		val mcf = owner
		val xv = mcf as Map<*, *>
		xv[kClass]
	}

	/**
	 * Returns a copy, so callers cannot change the held position. The full-reveal marker becomes
	 * the real distance to the farthest view corner.
	 */
	fun getAdjustedPosition(): RevealInfo? {
		val boundsFmt = bounds as RevealInfo?
		return boundsFmt?.let { pos ->
			val copy = RevealInfo(pos)
			if (copy.radius == Float.MAX_VALUE) {
				val max_corner_distance = CommonUtils.maxCornerDistance(copy.centerX, copy.centerY, (view as View).width.toFloat(), (view as View).height.toFloat())
				copy.radius = max_corner_distance
			}
			copy
		}
	}

	fun isFinished(): Boolean {
		val isRevealFinished = (owner as Delegate).isContentOpaque()
		if (!isRevealFinished) {
			return false
		}
		val revealInfo = bounds as RevealInfo?
		return revealInfo == null || revealInfo.radius == Float.MAX_VALUE
	}

	fun setImage(drawable: Drawable?) {
		rootDir = drawable
		(view as View).invalidate()
	}

	fun setColor2(color: Int) {
		(paint as Paint).setColor(color)
		(view as View).invalidate()
	}

	fun setPosition(position: RevealInfo?) {
		val view = view as View
		if (position == null) {
			bounds = null
		} else {
			// The held RevealInfo is updated in place, so the caller's object is never stored or
			// changed.
			val revealInfo = bounds as RevealInfo?
			if (revealInfo == null) {
				bounds = RevealInfo(position)
			} else {
				revealInfo.centerX = position.centerX
				revealInfo.centerY = position.centerY
				revealInfo.radius = position.radius
			}
			val maxCornerDistance = CommonUtils.maxCornerDistance(
				position.centerX,
				position.centerY,
				view.width.toFloat(),
				view.height.toFloat()
			)
			// A radius within 1e-4 of the farthest-corner distance is stored as Float.MAX_VALUE,
			// the full-reveal marker read by draw2, isFinished and getAdjustedPosition. For
			// example, corner distance 500 and radius 499.99995 count as full.
			if (position.radius + 1.0E-4f >= maxCornerDistance) {
				(bounds as RevealInfo).radius = Float.MAX_VALUE
			}
		}
		view.invalidate()
	}

	fun getVideoDefaultDir(): String? {
		if (bounds == null) {
			val sb = StringBuilder()
			sb.append(rootDir as String?)
			sb.append(File.separator)
			sb.append("video_default")
			bounds = sb.toString()
			val localFile = File(bounds as String?)
			if (!localFile.exists()) {
				localFile.mkdirs()
			}
		}
		return bounds as String?
	}

	/* inlined library internals (ad SDK video cache cleaner folders); unreachable here
	/**
	 * One bundle per folder, in the order reward-full, splash, brand, default, each paired with
	 * its maximum file count.
	 */
	fun getCacheFolders(): ArrayList<FileBundle> {
		val result = ArrayList<FileBundle>()
		val dir = getRewardFullDir()
		val fileFull = File(dir).listFiles()
		val bundleFull = FileBundle(fileFull, purchase.PurchaseRouter.rewardFullMaxFiles)
		result.add(bundleFull)

		var dir2 = getVideoSplashDir()
		val fileSplash = File(dir2).listFiles()
		result.add(FileBundle(fileSplash, purchase.PurchaseRouter.splashMaxFiles))

		if (view == null) {
			val sb = StringBuilder()
			sb.append(rootDir as String?)
			sb.append(File.separator)
			sb.append("video_brand")
			view = sb.toString()
			val file = File(view as String?)
			if (!file.exists()) {
				file.mkdirs()
			}
		}
		dir2 = view as String?
		val fileBrand = File(dir2).listFiles()
		result.add(FileBundle(fileBrand, purchase.PurchaseRouter.brandMaxFiles))

		val dirVideo = getVideoDefaultDir()
		val fileVideo = File(dirVideo).listFiles()
		result.add(FileBundle(fileVideo, purchase.PurchaseRouter.defaultMaxFiles))
		return result
	}

	*/
	/**
	 * Only kind 6 gets this text. The paint slot must hold lists of ByteArray certificates, each
	 * written as Base64 with default flags.
	 */
	override fun toString(): String {
		if (kind == 6) {
			val sb = StringBuilder()
			sb.append("FontRequest {")
			sb.append("mProviderAuthority: " + rootDir as String?)
			sb.append(", mProviderPackage: " + owner as String?)
			sb.append(", mQuery: " + view as String?)
			sb.append(", mCertificates:")

			val count = (paint as List<*>).size
			for (index in 0..<count) {
				sb.append(" [")

				val listInner = (paint as List<*>)[index] as List<*>
				val countInner = listInner.size
				for (indexInner in 0..<countInner) {
					sb.append(" \"")
					val certificate = listInner[indexInner] as ByteArray
					val base64 = Base64.encodeToString(certificate, 0)
					sb.append(base64)
					sb.append("\"")
				}

				sb.append(" ]")
			}
			sb.append("}")
			sb.append("mCertificatesArray: " + 0)
			return sb.toString()
		}
		return super.toString()
	}

	companion object {
		/* inlined library internals (ad SDK video cache cleaner: paths of running preload/download tasks); unreachable here
		@JvmStatic
		fun collectCacheFilePaths(): HashSet<String> {
			val hashSet = HashSet<String>()
			addPreloadTaskPaths(hashSet)
			addDownloadTaskPaths(hashSet)
			return hashSet
		}

		private fun addPreloadTaskPaths(paths: MutableSet<String>) {
			var task: PreloadTask? = null
			val values = PreloadTask.tasks.values as Collection<PreloadTask?>
			val iter = values.iterator()
			while (iter.hasNext()) {
				task = iter.next()
				if (task != null) {
					addRequestPaths(paths, task.request)
				}
			}
		}

		private fun addDownloadTaskPaths(paths: MutableSet<String>) {
			var task: DownloadTask? = null
			val values = DownloadTasks.tasks.values as Collection<DownloadTask?>
			val iter = values.iterator()
			while (iter.hasNext()) {
				task = iter.next()
				if (task != null) {
					addRequestPaths(paths, task.request)
				}
			}
		}

		/**
		 * Both cache-file forms of a request are recorded, so neither is deleted while its task
		 * exists. A null request adds nothing.
		 */
		private fun addRequestPaths(paths: MutableSet<String>, request: T5Request?) {
			if (request == null) {
				return
			}
			val file = d_2.a(request.cacheFolder(), request.cacheKey())
			val s = file.absolutePath
			paths.add(s)
			val file2 = d_2.L(request.cacheFolder(), request.cacheKey())
			val path2 = file2.absolutePath
			paths.add(path2)
		}

		*/
		@JvmStatic
		fun fromPreferences(sp: SharedPreferences, cacheExecutor: ScheduledThreadPoolExecutor): CacheHolder {
			val res = CacheHolder(sp, cacheExecutor)
			// Reloads under the deque's lock so other users of the same lock never see a
			// half-filled queue.
			synchronized(res.paint as ArrayDeque<String>) {
				(res.paint as ArrayDeque<String>).clear()
				val storedValues = (res.owner as SharedPreferences).getString(res.rootDir as String?, "")
				val delimiter = res.view as String
				// A stored value without a comma loads nothing, and empty pieces are dropped.
				// "a,b," gives [a, b], while "a" gives an empty queue.
				val canContainTopics = !TextUtils.isEmpty(storedValues) && storedValues!!.contains(delimiter)
				if (canContainTopics) {
					val split = storedValues!!.split(delimiter)
					val length = split.size
					var index = 0
					while (index < length) {
						val topic = split[index]
						if (!TextUtils.isEmpty(topic)) {
							(res.paint as ArrayDeque<String>).add(topic)
						}
						index++
					}
				}
			}
			return res
		}
	}
}

/** The reveal delegate's drawing calls under the names draw2 and isFinished use. */
private fun Delegate.drawContent(canvas: Canvas) = actualDraw(canvas)

private fun Delegate.isContentOpaque(): Boolean = actualIsOpaque()

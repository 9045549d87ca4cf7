package androidx.media3.datasource

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import com.airbnb.lottie.LottieAnimationView

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0

import com.airbnb.lottie.LottieCompositionFactory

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
     * A lone stream gives task 6, which no branch names, so call() passes it to LottieCompositionFactory.d with a null
     * second value.
     */
    constructor(stream: ByteArrayInputStream?) : this(stream, null, 6)

    override fun call(): Any? {
        return when (taskType) {
            // The loader's decode options are private, so the bytes are decoded with defaults.
            0 -> (second as ByteArray).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            // The loader's data source is private (DataSourceBitmapLoader.load is not available).
            1 -> null
            // The owner type behind kind 2 (an obfuscated i_2 holding a result and a latch) is unknown.
            2 -> null
            // FirebaseMessaging's ServiceStarter.getInstance is not public; kind 3 cannot start the service.
            3 -> null
            // The Vungle SDK internal behind kind 4 (j_2.a) is not available.
            4 -> null
            5 -> {
                val view = first as LottieAnimationView
                // LottieAnimationView.cacheComposition is private; its default (on) is assumed.
                val isCacheEnabled = true
                val assetName = second as String?
                if (isCacheEnabled) {
                    val context = view.context
                    // With caching on, the key is "asset_" plus the name, so "intro.json" becomes
                    // "asset_intro.json". A null name gives "asset_null".
                    LottieCompositionFactory.fromAssetSync(context, assetName, "asset_$assetName")
                } else {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName, null)
                }
            }
            else -> LottieCompositionFactory.fromJsonInputStreamSync(first as InputStream?, second as String?)
        }
    }
}

/*
 * A process-wide singleton that warms the video cache. addPreloadTask registers one task per url
 * and submits it to a background thread. getPlayUrl stops any pending preload for a url and
 * returns the cache's proxy url. isPreloaded asks the cache whether a url is already fully local.
 */
package preload

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Video preload manager of the template pager: one task per url, run on a single thread while
 * preloading is started, with playback urls taken from the video cache.
 */
class PreloadManager private constructor(context: Context) {

    val cacheServer = HttpProxyCacheServer(context.applicationContext)
    /**
     * There is one worker thread, so preloads run one after another in submit order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val preloadTasks = LinkedHashMap<String, PreloadTask>()

    /** False while the pager scrolls: new tasks are registered but not run. */
    var isStartPreload = true

    fun addPreloadTask(position: Int, url: String?) {
        // Null, empty and fully cached urls are skipped. A repeated url that is not yet cached
        // replaces its map entry and is submitted again.
        if (url.isNullOrEmpty() || isPreloaded(url)) return
        val task = PreloadTask(url, position, cacheServer)
        preloadTasks[url] = task
        // While isStartPreload is false, the task is stored in the map but not submitted.
        if (isStartPreload) {
            task.executed = true
            executor.submit(task)
        }
    }

    fun removeAllPreloadTask() {
        for ((_, task) in preloadTasks) {
            // Cancellation is only a flag. Queued tasks still run but skip their fetch, and a
            // fetch already in progress is not interrupted.
            task.canceled = true
        }
        preloadTasks.clear()
    }

    fun getPlayUrl(url: String): String {
        val task = preloadTasks[url]
        // If the task has not started yet, it will now skip its fetch. The task stays in the map
        // either way.
        if (task != null) task.canceled = true
        return cacheServer.getProxyUrl(url)
    }

    /** The url the player is given for [url]; the same as [getPlayUrl]. */
    fun getCachedPath(url: String): String = getPlayUrl(url)

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) { instance ?: PreloadManager(context).also { instance = it } }

        @JvmStatic
        fun get(context: Context): PreloadManager = getInstance(context)

        /** True once the cache holds the whole video of [url]. */
        @JvmStatic
        fun isPreloaded(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            // Returns false until getInstance has run once, because the cache is reached only
            // through the instance. A proxy url starting with file: means the cache holds the
            // whole file.
            return instance?.cacheServer?.getProxyUrl(url)?.startsWith("file:") == true
        }
    }
}

/*
 * A preload runnable whose volatile flags are written by the manager and read on the executor
 * thread.
 */
package preload

import com.danikula.videocache.HttpProxyCacheServer

/**
 * One preload of a video url for the page at [position]; a canceled task does nothing when run.
 */
class PreloadTask(val url: String, val position: Int, private val cacheServer: HttpProxyCacheServer) : Runnable {
    @Volatile
    var executed = false

    @Volatile
    var canceled = false

    override fun run() {
        if (!canceled) {
            // The cache copies the whole video in the background once its url is asked for.
            cacheServer.getProxyUrl(url)
        }
        // Both flags are reset after every run, whether or not it fetched, so the same task object
        // can be submitted again.
        executed = false
        canceled = false
    }
}

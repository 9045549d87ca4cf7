/*
 * Empties Glide's in-memory cache through the application context in one call; Glide's disk cache
 * is left in place.
 */
package kd

import app.tasks.AppHolder
import com.bumptech.glide.Glide

/**
 * The in-memory image cache: clearCache() drops Glide's memory cache, so images rewritten under
 * the same path (face crops of a new photo) are decoded again. Call it on the main thread.
 */
object ImageCache {
    fun clearCache() {
        Glide.get(AppHolder.app).clearMemory()
    }
}

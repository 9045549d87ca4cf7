/*
 * Glide's clearDiskCache asserts it is off the main thread, so this whole function must run on a
 * background thread.
 */
package app.module.ui

import app.tasks.AppHolder
import com.bumptech.glide.Glide
import java.io.File

/**
 * The settings "clear cache" work, run off the main thread: empties Glide's disk cache and deletes
 * the temp folder of picked and captured files.
 */
fun CacheCleaner() {
    Glide.get(AppHolder.app).clearDiskCache()
    File(AppHolder.app.cacheDir, "temp").deleteRecursively()
}

/*
 * Configures Glide when it builds its instance: applyOptions sets a size-capped disk cache and
 * debug logging, and registerComponents adds nothing to the registry.
 */
package com.fc.app

import android.content.Context
import android.util.Log
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 缓存配置：100 MB
        val cacheSize = 100L * 1024 * 1024
        // The cache lives in the app's internal cache directory under glide_cache, capped at
        // 104,857,600 bytes.
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, "glide_cache", cacheSize)
        )

        // 日志级别
        builder.setLogLevel(Log.DEBUG)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}

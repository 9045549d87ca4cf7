package app.module.ui

import com.chad.library.adapter4.BaseQuickAdapter as BaseItemAdapter
/**
 * Creates a fresh ImageAdapter on every call.
 */
internal val factory: () -> BaseItemAdapter<*, *> = {
    ImageAdapter()
}

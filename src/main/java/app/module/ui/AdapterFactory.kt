/*
 * Supplies a fresh ImageAdapter, typed as a generic BaseQuickAdapter, on every call.
 */
package app.module.ui

import com.chad.library.adapter4.BaseQuickAdapter
internal val factory: () -> BaseQuickAdapter<*, *> = {
    ImageAdapter()
}

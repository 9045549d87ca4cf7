package app.module.ui

import adapter.BaseItemAdapter

/**
 * Creates a fresh ImageAdapter on every call.
 */
internal val factory: () -> BaseItemAdapter<*, *> = {
    ImageAdapter()
}

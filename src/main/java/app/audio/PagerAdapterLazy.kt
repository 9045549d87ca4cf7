/*
 * Lazily builds the list fragment's AudioAdapter over its shared view model; both kind branches
 * construct the same adapter.
 */
package app.audio

import kotlin.jvm.internal.Lambda

class PagerAdapterLazy(val fragment: AudioListFragment, val kind: Int) : Lambda<AudioAdapter>(0), Function0<AudioAdapter> {
    override fun invoke(): AudioAdapter = when (kind) {
        0 -> {
            AudioAdapter(fragment.sharedViewModel())
        }
        else -> AudioAdapter(fragment.sharedViewModel())
    }
}

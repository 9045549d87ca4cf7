package app.audio

import kotlin.jvm.internal.Lambda

/**
 * Both kinds build the same adapter over the shared view model.
 */
class PagerAdapterLazy(val fragment: AudioListFragment, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            AudioAdapter(fragment.sharedViewModel())
        }
        else -> AudioAdapter(fragment.sharedViewModel())
    }
}

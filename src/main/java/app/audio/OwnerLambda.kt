package app.audio

import kotlin.jvm.internal.Lambda

/**
 * Kind 0 runs the non-clone path of onValneTroClick; any other kind builds the pager adapter.
 */
class OwnerLambda(val fragment: ValneTroFragment, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.onValneTroClick(false)
            Unit
        }

        else -> {
            TemplateAdapter(fragment)
        }
    }
}

/*
 * Runs one of two fragment actions picked by variant: 0 starts sign-in in the fragment's lifecycle
 * scope and returns Unit, and any other value returns a new pager adapter.
 */
package app.preview

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class FragmentActionLambda(val fragment: PreviewFragment, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        0 -> {
            val activity = fragment.activity
            // A detached fragment has no activity, so nothing is launched.
            if (activity != null) {
                fragment.lifecycleScope.launch(block = PreviewLaunchCoroutine(activity))
            }
            Unit
        }

        else -> PreviewPagerAdapter(fragment)
    }
}

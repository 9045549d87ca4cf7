/*
 * Resolves the ViewModel factory for a lazily supplied store owner and falls back to the
 * fragment's own default factory.
 */
package app.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    val fragment: Fragment,
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Reading value creates the owner on first use.
        val owner = lazyOwner.value
        // An owner with no default factory, or one that returns null, falls back to the fragment's
        // default factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}

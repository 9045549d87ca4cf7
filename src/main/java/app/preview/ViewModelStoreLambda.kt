/*
 * Returns the lazy owner's ViewModelStore or its default creation extras, depending on variant.
 */
package app.preview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(val lazyOwner: Lazy<ViewModelStoreOwner>, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        // Even variants from 0 to 12 return the store, and every other value returns creation
        // extras.
        0, 2, 4, 6, 8, 10, 12 -> lazyOwner.value.viewModelStore
        else -> {
            val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
            // An owner without a default factory gets empty extras.
            if (owner != null) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}

/*
 * Supplies the pieces a fragment's view model lazy needs. FragmentProducer gives the activity's
 * store, extras or factory, or else the fragment as the owner. OwnerProducer casts an owner.
 * LazyOwnerProducer and FactoryProducer read a lazily resolved owner for its store, extras and
 * factory, with fallbacks when it has no defaults. Producers that reach the activity must run
 * after the fragment is attached.
 */
package vmproducers

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * The producer lambdas of `by viewModels()` / `by activityViewModels()` on a fragment, as used
 * with vmlazy.ViewModelLazies.
 */

/**
 * Kind 2, 3 and 4 give the activity's store, creation extras and factory (activityViewModels);
 * any other kind gives the fragment itself as the owner.
 */
class FragmentProducer(val fragment: Fragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so kinds
        // 2 to 4 must be invoked after attachment.
        2 -> fragment.requireActivity().viewModelStore
        3 -> fragment.requireActivity().defaultViewModelCreationExtras
        4 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

/** The owner that [ownerProducer] gives. */
class OwnerProducer(val ownerProducer: () -> Any, val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

/** Kind 4 gives the owner's store; any other kind its creation extras (Empty without defaults). */
class LazyOwnerProducer(val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Reading value resolves the owner lazy on the first call.
        val owner = ownerLazy.value
        return when (kind) {
            4 -> owner.viewModelStore
            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}

/** The owner's default factory, or the fragment's when the owner has none. */
class FactoryProducer(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Example: an activity owner supplies its own default factory, while a plain
     * ViewModelStoreOwner has none, so the fragment's default factory is used instead.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

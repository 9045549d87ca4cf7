/*
 * Supplies the host activity's ViewModel store, creation extras or default factory for variants 2
 * to 8, and otherwise the owner itself; requireActivity throws when the fragment is detached.
 */
package app.preview

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(val owner: Fragment, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        2, 6 -> owner.requireActivity().viewModelStore
        3, 7 -> owner.requireActivity().defaultViewModelCreationExtras
        4, 8 -> owner.requireActivity().defaultViewModelProviderFactory
        else -> owner
    }
}

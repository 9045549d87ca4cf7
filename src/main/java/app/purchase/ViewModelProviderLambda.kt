/*
 * Supplies one of the activity's view-model inputs by kind: 0 gives the default factory, 1 the
 * view-model store, and any other kind the default creation extras.
 */
package app.purchase

import androidx.activity.ComponentActivity

internal class ViewModelProviderLambda(private val owner: ComponentActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
        0 -> {
            val factory = owner.defaultViewModelProviderFactory
            return factory
        }
        1 -> {
            val store = owner.viewModelStore
            return store
        }
        else -> {
            val extras = owner.defaultViewModelCreationExtras
            return extras
        }
        }
    }
}

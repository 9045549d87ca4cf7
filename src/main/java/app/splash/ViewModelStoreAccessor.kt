/*
 * Returns one of the activity's view-model objects, chosen by mode and read from owner each time
 * invoke runs. The result is typed as Any, so callers must cast it. Modes 0 to 28 cycle by mode
 * mod 3: remainder 0 gives the default factory, 1 gives the viewModelStore and 2 gives the
 * creation extras. Every other mode, including negatives, returns the creation extras.
 */
package app.splash

import androidx.activity.ComponentActivity

class ViewModelStoreAccessor(
    private val owner: ComponentActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        // For example, mode 13 leaves remainder 1 and returns viewModelStore. Mode 30 is outside
        // the table, so it returns the creation extras rather than the factory.
        return when (mode) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            2 -> owner.defaultViewModelCreationExtras
            3 -> owner.defaultViewModelProviderFactory
            4 -> owner.viewModelStore
            5 -> owner.defaultViewModelCreationExtras
            6 -> owner.defaultViewModelProviderFactory
            7 -> owner.viewModelStore
            8 -> owner.defaultViewModelCreationExtras
            9 -> owner.defaultViewModelProviderFactory
            10 -> owner.viewModelStore
            11 -> owner.defaultViewModelCreationExtras
            12 -> owner.defaultViewModelProviderFactory
            13 -> owner.viewModelStore
            14 -> owner.defaultViewModelCreationExtras
            15 -> owner.defaultViewModelProviderFactory
            16 -> owner.viewModelStore
            17 -> owner.defaultViewModelCreationExtras
            18 -> owner.defaultViewModelProviderFactory
            19 -> owner.viewModelStore
            20 -> owner.defaultViewModelCreationExtras
            21 -> owner.defaultViewModelProviderFactory
            22 -> owner.viewModelStore
            23 -> owner.defaultViewModelCreationExtras
            24 -> owner.defaultViewModelProviderFactory
            25 -> owner.viewModelStore
            26 -> owner.defaultViewModelCreationExtras
            27 -> owner.defaultViewModelProviderFactory
            28 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}

package app.splash

import androidx.activity.ComponentActivity

class ViewModelStoreAccessor(
    private val owner: ComponentActivity,
    private val mode: Int
) : () -> Any {

    /**
     * Each call reads from the owner again, and callers must cast the result to match the mode.
     */
    override fun invoke(): Any {
        // Modes cycle in threes: mode % 3 of 0 gives the default factory, 1 the ViewModelStore, 2
        // the creation extras. For example, 7 gives the store. From 29 up, and for any negative
        // mode, the result is always the extras, so 30 gives extras rather than a factory.
        return when (mode) {
            0 -> owner.getDefaultViewModelProviderFactory()
            1 -> owner.getViewModelStore()
            2 -> owner.getDefaultViewModelCreationExtras()
            3 -> owner.getDefaultViewModelProviderFactory()
            4 -> owner.getViewModelStore()
            5 -> owner.getDefaultViewModelCreationExtras()
            6 -> owner.getDefaultViewModelProviderFactory()
            7 -> owner.getViewModelStore()
            8 -> owner.getDefaultViewModelCreationExtras()
            9 -> owner.getDefaultViewModelProviderFactory()
            10 -> owner.getViewModelStore()
            11 -> owner.getDefaultViewModelCreationExtras()
            12 -> owner.getDefaultViewModelProviderFactory()
            13 -> owner.getViewModelStore()
            14 -> owner.getDefaultViewModelCreationExtras()
            15 -> owner.getDefaultViewModelProviderFactory()
            16 -> owner.getViewModelStore()
            17 -> owner.getDefaultViewModelCreationExtras()
            18 -> owner.getDefaultViewModelProviderFactory()
            19 -> owner.getViewModelStore()
            20 -> owner.getDefaultViewModelCreationExtras()
            21 -> owner.getDefaultViewModelProviderFactory()
            22 -> owner.getViewModelStore()
            23 -> owner.getDefaultViewModelCreationExtras()
            24 -> owner.getDefaultViewModelProviderFactory()
            25 -> owner.getViewModelStore()
            26 -> owner.getDefaultViewModelCreationExtras()
            27 -> owner.getDefaultViewModelProviderFactory()
            28 -> owner.getViewModelStore()
            else -> owner.getDefaultViewModelCreationExtras()
        }
    }
}

/*
 * The singleton store lives as long as the process. The provider creates the EventViewModel once,
 * then finds it in the store, so every call returns the same instance.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.events2.EventViewModel

/**
 * The app-wide view model store: it holds the one EventViewModel that carries events (a finished
 * task, for example) from the app to the screens that observe them.
 */
object AppViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    fun getAppViewModel(): EventViewModel = ViewModelProvider(this)[EventViewModel::class.java]
}

package app.viewmodel
/* inlined library internals (lifecycle-viewmodel's default factory over its internal JvmViewModelProviders); unreachable here, ViewModelProvider uses the library's own
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import providers.HistoryApi
import reflection.PurchaseRouter
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Routes the class to a base view model, then returns it wrapped by HistoryApi.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val baseViewModel = PurchaseRouter.route(modelClass)
        return HistoryApi.wrap(baseViewModel)
    }
}
*/

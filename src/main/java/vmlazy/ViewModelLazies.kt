/*
 * Turns untyped producer lambdas into a ViewModelLazy by casting each result to its expected type;
 * the view model is created or fetched only on first access.
 */
package vmlazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view model lazies (real androidx ViewModelLazy) that `by viewModels()` and
 * `by activityViewModels()` build; each producer gives its store, extras or factory.
 */
object ViewModelLazies {

    /**
     * ViewModelLazy takes store, factory and extras in that order, unlike this method's
     * parameters. A producer that returns the wrong type throws ClassCastException on first
     * access.
     */
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any,
        extrasProducer: () -> Any,
        factoryProducer: () -> Any
    ): Lazy<VM> = ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )
}

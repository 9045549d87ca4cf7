/*
 * This zero-argument function returns one of an activity's ViewModel objects, picked by kind.
 */
package app.dispatch2

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    val activity: ComponentActivity,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // kind selects which of the activity's ViewModel owner values is supplied
    override fun invoke(): Any? {
        return when (kind) {
            // For 0–29, kind mod 3 decides: 0 gives the factory, 1 the store and 2 the extras, so
            // 7 gives the store. Values outside the lists, such as 30, give the extras.
            0, 3, 6, 9, 12, 15, 18, 21, 24, 27 -> activity.defaultViewModelProviderFactory
            1, 4, 7, 10, 13, 16, 19, 22, 25, 28 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

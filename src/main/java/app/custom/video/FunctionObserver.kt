/*
 * Serves as a LiveData observer that forwards each change to a stored function. As a
 * FunctionAdapter, it bases equals and hashCode on that function, so two observers wrapping the
 * same function compare equal.
 */
package app.custom.video

/* library-internal lambda classes of the R8-merged constructors below; unreachable here
import androidx.fragment.app.k
*/
import androidx.lifecycle.Observer
/*
import callback.ObserverCallback
import com.facebook.login.y_2
*/
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards every change to a wrapped function. */
class FunctionObserver : Observer<Any?>, FunctionAdapter {
    /**
     * kind is only stored; no shown code reads it.
     */
    val kind: Int
    val function: Function1<Any?, Any?>

    constructor(kind: Int, function: Function1<Any?, Any?>) {
        this.kind = kind
        this.function = function
    }

    /* inlined library lambdas (androidx.fragment, com.facebook.login); unreachable here
    @Suppress("UNCHECKED_CAST")
    constructor(function: k) {
        this.kind = 4
        this.function = function as Function1<Any?, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    constructor(function: y_2) {
        this.kind = 8
        this.function = function as Function1<Any?, Any?>
    }
    */

    @Suppress("UNCHECKED_CAST")
    constructor(function: (Any?) -> Unit) {
        // The lambda constructor always sets kind 7.
        this.kind = 7
        this.function = function as Function1<Any?, Any?>
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var equal = false
        // Only an object that is both an Observer and a FunctionAdapter can be equal; any other
        // object is unequal even when it wraps the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun hashCode(): Int = function.hashCode()
}

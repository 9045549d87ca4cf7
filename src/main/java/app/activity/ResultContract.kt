/*
 * Declares an abstract contract that builds a launch Intent from an input and turns a returned
 * result code and Intent into a value.
 */
package app.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
abstract class ResultContract {
    abstract fun createIntent(context: Context, input: Any): Intent
    /**
     * Subclasses may override this; the default gives no synchronous result.
     */
    open fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = null
    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}

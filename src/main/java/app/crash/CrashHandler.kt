/*
 * Uncaught-exception handler that searches the throwable and its chain of causes for a stack frame
 * the imported instrumentation utility recognizes. On the first match it analyzes the top-level
 * throwable and saves a crash report for it. It then passes the crash to the handler it wraps.
 */
package app.crash

import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData.Builder as b
import draw.history.Pdf417BarcodeWriter
import com.facebook.internal.instrument.InstrumentData.Type
class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        private val crashFilter = Pdf417BarcodeWriter(7)
        private var installedHandler: CrashHandler? = null

    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var previousCause: Throwable? = null
        // The loop stops when the chain ends or a throwable names itself as its cause, and the
        // labelled break leaves both loops after one report.
        outer@ while (cause != null && cause !== previousCause) {
            for (element in cause.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    ExceptionAnalyzer.execute(e)
                    b.build(e, Type.CrashReport).save()
                    break@outer
                }
            }
            previousCause = cause
            cause = cause.cause
        }

        // This runs whether or not a report was saved, and it gets the original throwable, not the
        // cause that matched.
        previousHandler?.uncaughtException(t, e)
    }

}

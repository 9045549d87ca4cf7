/*
 * Abstract job base: a subclass implements run and sets targetFile, while the Handler given at
 * construction carries progress messages.
 */
package task

import android.os.Handler
import java.io.File

/**
 * One file-producing job: [run] does the work and leaves its output in [targetFile]; progress is
 * reported through [callback] by the runner (what 1 = started, 0 = finished, 2 = failed).
 */
abstract class TaskCall(val callback: Handler) {
    var targetFile: File? = null

    abstract fun run()
}

/*
 * Groups a lifecycle owner with the progress bar and percentage label that the animators update,
 * plus two job slots.
 */
package analytics

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class ProgressBinder(
    val lifecycleOwner: LifecycleOwner,
    val progress: ProgressBar,
    val textView: TextView,
) {
    var progressJob: Job? = null
    var textJob: Job? = null
}

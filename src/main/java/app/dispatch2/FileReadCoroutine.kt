package app.dispatch2

import analytics.AppContext
import app.net.AppRequests
import app.preview.callback.PreviewEventHandler
import java.io.File

/**
 * Prepares [file] (with the limit 1024) and uploads the result, passing every
 * upload state to [sink]; if no file comes back, [sink] gets null.
 */
internal suspend fun readFile(
    file: File,
    sink: (Any?) -> Unit,
    picType: Int?,
) {
    // A failed or empty compression ends here with null, so no upload is attempted.
    val prepared = AppContext.compressImage(file, 1024) ?: run {
        sink.invoke(null)
        return
    }
    // Mode 0 hands each upload state to the sink and, for non-null states, runs the IO step with
    // picType.
    AppRequests.uploadFile(prepared)
        .collect(SyncEmitter(sink, picType, 0))
}

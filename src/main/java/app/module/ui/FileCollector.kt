/*
 * Uploads one file and passes its results and the list to a ResultCollector.
 */
package app.module.ui

import app.dispatch2.ResultCollector
import app.net.AppRequests
import java.io.File

suspend fun FileCollector(path: String, files: ArrayList<String>) {
    AppRequests
        .uploadFile(File(path))
        .collect(ResultCollector(files, 6))
}

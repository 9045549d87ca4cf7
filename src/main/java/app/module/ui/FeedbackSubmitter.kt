/*
 * Uploads every attached file concurrently, merges the results, then sends the feedback request
 * and hands its results to a ResultCollector bound to the view model.
 */
package app.module.ui

import app.dispatch2.ResultCollector
import app.net.AppRequests
import app.module.ui.FeedbackViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun FeedbackSubmitter(
    files: List<String>,
    email: String,
    content: String,
    viewModel: FeedbackViewModel

) {
    // Each upload writes into its own list; they are merged here in input order.
    val fileNames = ArrayList<String>()
    coroutineScope {
        val jobs = files.map { item ->
            async { ArrayList<String>().also { FileCollector(item, it) } }
        }
        // awaitAll keeps job order, and a failed upload makes coroutineScope cancel the other
        // uploads and rethrow, so no feedback request is sent.
        jobs.awaitAll().forEach { fileNames.addAll(it) }
    }
    fileNames.toString()
    AppRequests
        .feedback(email, content, fileNames)
        .collect(ResultCollector(viewModel, 5))
}

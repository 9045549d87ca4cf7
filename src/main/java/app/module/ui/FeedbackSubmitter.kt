package app.module.ui

import app.dispatch2.ResultCollector
import app.net.AppRequests
import app.module.ui.FeedbackViewModel as DrawCommand
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun FeedbackSubmitter(
    files: List<String>,
    email: String,
    content: String,
    viewModel: DrawCommand

) {
    // All uploads write into this one list. Its order follows completion, not input order.
    val fileNames = ArrayList<String>()
    coroutineScope {
        val jobs = files.map { item ->
            async { FileCollector(item, fileNames) }
        }
        // Feedback is sent only after every upload finishes. If any upload throws, the scope
        // cancels the rest and nothing is sent.
        jobs.awaitAll()
    }
    fileNames.toString()
    AppRequests
        .feedback(email, content, fileNames)
        .collect(ResultCollector(viewModel, 5))
}

package app.dispatch2

import app.net.AppRequests

/* Fetches the page with [pageId] and hands every result to [viewModel]. */
internal suspend fun pagedFetch(pageId: Int, viewModel: FaceViewModel) {
    // Each value the request flow emits is passed to a ResultCollector built with mode 1 for this
    // view model.
    AppRequests.garbeRioPicture(pageId)
        .collect(ResultCollector(viewModel, 1))
}

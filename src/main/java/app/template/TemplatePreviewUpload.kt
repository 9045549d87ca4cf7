/*
 * Picks photo paths from the view model's fields by subType, uploads them one at a time in a
 * coroutine, and hands the list of URLs to the callback.
 */
package app.template

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Uploads the photos that a template of [subType] uses and passes their URLs to [callback] on the
 * main thread: left and right for 3, left, center and right for 4 (empty slots skipped), left and
 * right for 2 when both are set, else the single photo. A failed upload stops here; the view
 * model has then posted null to its status.
 */
fun TemplateViewModel.loadTemplatePreview(subType: Int, callback: (Any?) -> Unit) {
    // Paths come from the view model's category, region, language and keyword fields. For example,
    // subType 4 with an empty region uploads category and then language.
    val paths = when {
        subType == 3 -> listOf(category, language)
        subType == 4 -> listOf(category, region, language).filter { !it.isNullOrEmpty() }
        subType == 2 && !category.isNullOrEmpty() && !language.isNullOrEmpty() -> listOf(category, language)
        else -> listOf(keyword)
    }
    viewModelScope.launch {
        val urls = ArrayList<String>()
        for (path in paths) {
            // Uploads run in sequence; the first null result ends the coroutine, so the callback
            // never receives a partial list.
            urls.add(uploadFile(path, 2000) ?: return@launch)
        }
        callback(urls)
    }
}

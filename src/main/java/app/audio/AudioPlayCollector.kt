/*
 * Collects the repository's loadTemplates(false) flow into the view model through ResultCollector;
 * start suspends until the flow completes.
 */
package app.audio

import app.dispatch2.ResultCollector
import app.repository.TemplateRepository

class AudioPlayCollector(private val viewModel: AudioItemViewModel) {
    suspend fun start() {
        TemplateRepository.getInstance().loadTemplates(false).collect(ResultCollector(viewModel, 9))
    }
}

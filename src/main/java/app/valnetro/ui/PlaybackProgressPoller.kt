package app.valnetro.ui

import kotlinx.coroutines.delay

// Publishes the player position every 500 ms for as long as it keeps playing.
suspend fun pollPlaybackProgress(viewModel: CommonFactory) {
    delay(500)
    while (true) {
        // If the player throws, for example after release, polling ends instead of failing the
        // coroutine.
        val isPlaying: Boolean = try {
            viewModel.player.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (!isPlaying) {
            // Polling stops as soon as playback pauses or ends, and no position is posted for that
            // tick.
            break
        }
        val position = viewModel.player.currentPosition
        viewModel.position.postValue(position)

        delay(500)
    }
}

/*
 * Posts the player's position every 500 ms while it plays. It stops at the first check where the
 * player is not playing or where isPlaying throws.
 */
package valnetro

import kotlinx.coroutines.delay

suspend fun PlaybackPollCoroutine(viewModel: ValneTroViewModel) {
    delay(500L)
    while (true) {
        val isPlaying = try {
            viewModel.player.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isPlaying == false) {
            break
        }

        viewModel.playbackProgress.postValue(viewModel.player.currentPosition)
        delay(500L)
    }
}

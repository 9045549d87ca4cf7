package app.audio

/**
 * The owner of a voice preview player that dispatch.MediaCompletionListener's kind 1 stops and
 * resets: a voice list page's view model, which holds the [AudioItemViewModel.mediaPlayer].
 */
typealias AudioPlayer = AudioItemViewModel

/*
 * Extension aliases for the two selection-only views of a voice tab.
 */
package app.audio

import app.ui.binding.ItemAudioTabBinding

/**
 * The views of a voice tab (item_audio_tab) that are shown only on the selected tab: the indicator
 * under the title and the star beside it.
 */
val ItemAudioTabBinding.indicator get() = ivIndicator
val ItemAudioTabBinding.selectedBackground get() = ivStar

package app.voice.result

import app.ui.binding.JaldaVioResultBinding

/** The cover image of the voice result layout, under the name the player listener uses. */
val JaldaVioResultBinding.ivThumb get() = thumbImage

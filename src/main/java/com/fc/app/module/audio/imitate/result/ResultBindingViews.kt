package com.fc.app.module.audio.imitate.result

import app.ui.binding.JaldaVioResultBinding

/** The play button of the voice result layout, under the name the result screen uses. */
val JaldaVioResultBinding.btnPlay get() = playButton

package com.fc.app.module.audio.imitate.ing

import app.ui.binding.VoiceCloningBinding

/** The making screen's member tip (view tvMakingMemberTips), stored in the binding as tipsText. */
val VoiceCloningBinding.tvMakingMemberTips get() = tipsText

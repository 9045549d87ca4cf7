/*
 * Extension properties that give the record dialog binding's views descriptive names. Each getter
 * returns the binding's own field, so nothing is cached.
 */
package valnetro

import app.ui.binding.DialogValneTroRecordBinding

/**
 * The names under which ValneTroDialog and DialogObserver reach the views of the record dialog's
 * binding (dialog_valne_tro_record).
 */
val DialogValneTroRecordBinding.closeButton get() = btnClose
val DialogValneTroRecordBinding.deleteButton get() = btnDel
val DialogValneTroRecordBinding.cloneNowButton get() = btnCloneNow
val DialogValneTroRecordBinding.recordButton get() = btnRecord
val DialogValneTroRecordBinding.playButton get() = btnPlay
val DialogValneTroRecordBinding.descText get() = tvDesc
val DialogValneTroRecordBinding.startRecordText get() = tvStartRecord
val DialogValneTroRecordBinding.voiceTimeText get() = tvVoiceTime

/*
 * Function callback that saves a non-null record text model's text under the "recordText"
 * preference; null input is ignored.
 */
package app.valnetro.ui

import analytics.PrefsStore
import com.fc.app.data.model.RecordTextModel

object RecordTextTracker : Function1<RecordTextModel?, Unit> {

    override fun invoke(textModel: RecordTextModel?) {
        if (textModel != null) {
            PrefsStore.putStringPref("recordText", textModel.text)
        }
    }
}

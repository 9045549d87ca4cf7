package com.fc.app.data

import com.fc.app.data.model.RecordTextModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the RecordTextModel type past erasure, for Gson deserialization.
 */
class VoiceRecordTextToken : TypeToken<RecordTextModel>() {
}

package com.fc.app.data

import com.fc.app.data.model.SubscribeTableLangModel
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the SubscribeTableLangModel type past erasure, for Gson deserialization.
 */
class SubscribeTableLangToken : TypeToken<SubscribeTableLangModel>() {
}

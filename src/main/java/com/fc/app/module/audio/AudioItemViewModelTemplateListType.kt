/*
 * Captures List<CardModel> as a runtime type so Gson can deserialize a JSON array into that list.
 */
package com.fc.app.module.audio

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

class AudioItemViewModelTemplateListType : TypeToken<List<CardModel>>() {
}

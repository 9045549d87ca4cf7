/*
 * Captures List<PromptModel> as a runtime type so Gson can deserialize a JSON array into that
 * list.
 */
package com.fc.app.data.repository

import com.fc.app.data.model.PromptModel
import com.google.gson.reflect.TypeToken

class LocalDataSourcePromptListType : TypeToken<List<PromptModel>>() {
}

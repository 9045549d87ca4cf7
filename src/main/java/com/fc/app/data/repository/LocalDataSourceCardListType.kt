/*
 * Captures the generic type List<CardModel> so Gson can deserialize JSON into it despite type
 * erasure.
 */
package com.fc.app.data.repository

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

class LocalDataSourceCardListType : TypeToken<List<CardModel>>() {
}

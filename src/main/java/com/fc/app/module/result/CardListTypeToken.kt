/*
 * Captures the generic List<CardModel> type so Gson can deserialize card lists at runtime.
 */
package com.fc.app.module.result

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

class CardListTypeToken : TypeToken<List<CardModel>>()

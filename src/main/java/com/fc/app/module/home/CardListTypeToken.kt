/*
 * Captures List<CardModel?>? as a runtime type so Gson can parse a JSON array of cards.
 */
package com.fc.app.module.home

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

class CardListTypeToken : TypeToken<List<CardModel?>?>()

package com.fc.app.module.garberio

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

/** Gson type token for a list of [CardModel]. */
class `GarbeRioFragment$onViewCreated$10$typeOfT$1` : TypeToken<List<CardModel>>()

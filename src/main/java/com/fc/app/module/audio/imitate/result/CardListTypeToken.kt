package com.fc.app.module.audio.imitate.result

import com.fc.app.data.model.CardModel
import com.google.gson.reflect.TypeToken

/**
 * 类型令牌
 */
class CardListTypeToken : TypeToken<List<CardModel?>?>()

package com.fc.app.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of AppDB: the task's url lists are stored as JSON text. toJson gives
 * "null" for a null list, never a null string, and toList turns that back into null.
 */
class Converters {
    companion object {
        private val gson = Gson()

        @JvmStatic
        fun toJson(list: List<String>?): String = gson.toJson(list)

        @JvmStatic
        fun toList(json: String?): List<String>? {
            if (json == null) return null
            return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
    }

    fun toJson(list: List<String>?): String = Companion.toJson(list)

    fun toList(json: String?): List<String>? = Companion.toList(json)
}

/*
 * One Gson in the companion serves every call. An empty list is stored as "[]" and comes back as
 * an empty list, so it stays distinct from null.
 */
package com.fc.app.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of AppDB: the task's url lists are stored as JSON text. toJson gives
 * "null" for a null list, never a null string, and toList turns that back into null. Both are
 * static, so the DAO code calls them on the class or on an instance alike.
 */
class Converters {
    companion object {
        private val gson = Gson()

        @JvmStatic
        fun toJson(list: List<String>?): String = gson.toJson(list)

        @JvmStatic
        fun toList(json: String?): List<String>? {
            if (json == null) return null
            // The anonymous TypeToken keeps List<String> past erasure, so Gson builds a list of
            // strings rather than untyped objects.
            return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }

        /** toList under the name the task queries use. */
        @JvmStatic
        fun fromJson(json: String?): List<String>? = toList(json)
    }
}

/** The converters called on an instance, as the generated DAO code does. */
fun Converters.toList(json: String?): List<String>? = Converters.toList(json)
/**
 * The instance forms only forward to the companion, so both call styles share the same Gson.
 */
fun Converters.toJson(list: List<String>?): String = Converters.toJson(list)

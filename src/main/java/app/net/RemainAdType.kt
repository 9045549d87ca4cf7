package app.net

import com.google.gson.reflect.TypeToken

/**
 * Keeps the Any type for Gson to parse the remaining ad count answer.
 */
class RemainAdType : TypeToken<Any>() {
}

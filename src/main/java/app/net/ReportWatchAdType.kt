package app.net

import com.google.gson.reflect.TypeToken

/**
 * Keeps the Any type past erasure, for Gson to parse the watch-ad report answer.
 */
class ReportWatchAdType : TypeToken<Any>() {
}

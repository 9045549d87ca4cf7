package app.net

import com.fc.app.data.model.CoinsDetail
import com.google.gson.reflect.TypeToken

/**
 * Keeps the CoinsDetail type past erasure, for Gson to parse one page of gem details.
 */
class CoinsDetailsType : TypeToken<CoinsDetail>() {
}

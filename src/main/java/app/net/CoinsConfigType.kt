package app.net

import com.fc.app.data.model.CoinsConfig
import com.google.gson.reflect.TypeToken

/**
 * Keeps the CoinsConfig type past erasure, for Gson to parse the gem config.
 */
class CoinsConfigType : TypeToken<CoinsConfig>() {
}

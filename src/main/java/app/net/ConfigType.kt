package app.net

import com.fc.app.data.model.ConfigModel
import com.google.gson.reflect.TypeToken

/**
 * Keeps the ConfigModel type past erasure, for Gson to parse the remote app config.
 */
class ConfigType : TypeToken<ConfigModel>() {
}

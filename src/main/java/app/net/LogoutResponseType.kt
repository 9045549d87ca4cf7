package app.net

import com.fc.app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken

/**
 * Keeps the UserEntity type past erasure, for Gson to parse the user returned by logout.
 */
class LogoutResponseType : TypeToken<UserEntity>() {
}

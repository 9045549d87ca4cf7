package com.fc.app.data

import com.fc.app.data.entity.UserEntity
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the UserEntity type past erasure, for Gson deserialization.
 */
class Login4GoogleToken : TypeToken<UserEntity>() {
}

/*
 * Saves the user with a fresh timestamp, which UserStateNotifier's collection then posts.
 */
package analytics

import app.tasks.AppHolder
import com.fc.app.data.entity.UserEntity

/**
 * Saves [user] as the current user in the local `user` table (SubscriptionManager.saveUserInfo),
 * stamped with the save time so it is the one AppDB.userDao().getLastUser() returns.
 */
internal fun persistUserInfo(user: UserEntity) {
    // Sets the stamp on the caller's own entity before the insert, so the caller's object also
    // carries it.
    user.lastTime = System.currentTimeMillis()
    AppHolder.app.getDatabase().userDao().insertUser(user)
}

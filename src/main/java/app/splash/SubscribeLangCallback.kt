/*
 * A shared callback that accepts a SubscribeLangModel and ignores it.
 */
package app.splash

import com.fc.app.data.model.SubscribeLangModel

object SubscribeLangCallback : (SubscribeLangModel) -> Unit {
    override fun invoke(model: SubscribeLangModel) {
    }
}

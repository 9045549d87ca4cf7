/*
 * Dispatches settings screen taps by type. 0 closes the screen, 1 opens the rate dialog, 2 opens
 * feedback and 3 opens an account binding dialog. 4 and 5 open the user agreement and privacy
 * policy in BrowserActivity, and any other value clears the cache in the background. The type is
 * fixed when the listener is created, so each instance serves one button.
 */
package app.module.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import analytics.SubscriptionManager
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.other.BrowserActivity
import com.fc.app.module.other.FeedbackActivity
import com.fc.app.module.other.SettingsActivity
import account.BindAccountDialogFragment
import account.BindOtherAccountDialogFragment
import dialogs.RateUsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsClickListener(
    private val activity: SettingsActivity,
    private val type: Int

) : View.OnClickListener {

    override fun onClick(v: View) : Unit {
        val listener : SettingsClickListener = this
        when (type) {
            0 -> {
                val requestId: Int = SettingsActivity.requestId
                listener.activity.finish()
            }

            1 -> {
                val requestId: Int = SettingsActivity.requestId
                val dialog : RateUsDialog = RateUsDialog(activity)
                dialog.show()
            }

            2 -> {
                val requestId: Int = SettingsActivity.requestId
                val intent: Intent = Intent(activity, FeedbackActivity::class.java)
                activity.startActivity(intent)
            }

            3 -> {
                val requestId: Int = SettingsActivity.requestId
                val userEntity: UserEntity? = SubscriptionManager.userLiveData.value
                val userEmail: String? =
                    userEntity?.googleEmail
                // A user with a non-empty Google email gets the dialog for binding another
                // account. A null user, a null email or an empty email all get the plain binding
                // dialog.
                if (userEmail != null && userEmail.isNotEmpty()) {
                    BindOtherAccountDialogFragment().apply {
                        // Each dialog gets a ClearCommand on this activity, with mode 1 here and 0
                        // for the plain binding dialog, set before show.
                        callback = ClearCommand(this@SettingsClickListener.activity, 1)
                    }
                        .show(activity.supportFragmentManager, "BindOtherAccountDialogFragment")
                } else {
                    BindAccountDialogFragment().apply {
                        callback = ClearCommand(this@SettingsClickListener.activity, 0)
                    }
                        .show(activity.supportFragmentManager, "BindAccountDialogFragment")
                }
            }

            4 -> {
                val requestId: Int = SettingsActivity.requestId
                val title: String = activity.getString(R.string.user_agreement)
                val url: String = "https://app.example/terms-of-use/"
                val intent2: Intent = Intent(activity, BrowserActivity::class.java)
                // The title comes from a localized string resource while the address is fixed.
                // Both travel as the extras title and url.
                intent2.putExtra("title", title)
                intent2.putExtra("url", url)
                activity.startActivity(intent2)
            }

            5 -> {
                val requestId: Int = SettingsActivity.requestId
                val title2: String = activity.getString(R.string.privacy_policy)
                val url2: String = "https://app.example/privacy-policy/"
                val intent3: Intent = Intent(activity, BrowserActivity::class.java)
                intent3.putExtra("title", title2)
                intent3.putExtra("url", url2)
                activity.startActivity(intent3)
            }

            else -> {
                val requestId: Int = SettingsActivity.requestId
                // Any type outside 0 to 5, such as 6 or -1, lands here. CacheCleaner runs on the
                // app-wide scope on the IO dispatcher.
                AppHolder.app.appScope.launch(Dispatchers.IO) {
                    CacheCleaner()
                }
                // launch returns at once, so the toast appears before the cleanup has finished and
                // is shown even if the cleanup later fails.
                Toast.makeText(activity, R.string.cleaned, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

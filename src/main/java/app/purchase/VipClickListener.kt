/*
 * Handles clicks on the fragment's purchase screen, with kind choosing the action: buying the
 * checked plan, opening the privacy or terms page in the in-app browser, or showing an info
 * dialog. Actions that need the activity stop silently when the fragment's listener is null.
 */
package app.purchase

import android.content.Context
import android.content.Intent
import android.view.View
import com.facechat.deepswap.R
import com.fc.app.data.model.Good
import com.fc.app.module.other.BrowserActivity
import com.fc.app.module.vip.GoogleVipActivity
import analytics.AnalyticsTracker
import app.dialog2.ChooserDialog as InfoDialog

internal class VipClickListener(private val owner: GoogleVipFragment, private val kind: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		val receiver = owner
		when (kind) {
		0 -> {
			val i = receiver.scene
			// A scene of -1 skips the click event; type2 is "2" for modes 1 and 2 and "1"
			// otherwise.
			if (i != -1) {
				AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(201), hashMapOf(AnalyticsTracker.sceneKey to i.toString(), "type2" to if (receiver.mode == 1 || receiver.mode == 2) "2" else "1"))
			}
			if (receiver.scene == 1) {
				AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(116))
			}
			val planAdapter = receiver.planAdapter
			var checkedPlan: Good? = null
			// The first checked plan wins; with none checked, or a checked plan without a product
			// id, the click does nothing. A missing VIP level is passed as 0.
			for (e in planAdapter.items) {
				if (e.isChecked == true) {
					checkedPlan = e
					break
				}
			}
			val selectedPlan = checkedPlan
			val productId = selectedPlan?.productId ?: return
			val selectedLevel = selectedPlan.vipLevel ?: 0
			val activity = receiver.listener as GoogleVipActivity? ?: return
			activity.startPurchase(selectedLevel, activity.from, productId)
		}
		1 -> {
			val context: Context = receiver.listener as GoogleVipActivity? ?: return
			val title = context.getString(R.string.privacy_policy)
			val intent = Intent(context, BrowserActivity::class.java)
			intent.putExtra("title", title)
			intent.putExtra("url", "https://policy.example/privacy-policy/")
			context.startActivity(intent)
		}
		2 -> {
			val context: Context = receiver.listener as GoogleVipActivity? ?: return
			val title = context.getString(R.string.user_agreement)
			val intent = Intent(context, BrowserActivity::class.java)
			intent.putExtra("title", title)
			intent.putExtra("url", "https://policy.example/terms-of-use/")
			context.startActivity(intent)
		}
		else -> {
			receiver.context?.let { InfoDialog(it).show() }
		}
		}
	}
}

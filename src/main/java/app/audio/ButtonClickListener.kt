/*
 * Routes clicks from three fragment buttons by buttonId: 0 sends logged-out users to a prompt
 * dialog and logged-in users to the VIP launcher, 1 hands a clone action to the owner's
 * onValneTroClick, and any other id records an event and opens the shared current template.
 */
package app.audio

import android.view.View

import com.fc.app.data.model.TemplateModel

import app.dialog2.PromptDialog

import java.util.Objects

import util.EventTracker
import analytics.SubscriptionManager as UserManager

import vip.VipLauncher

class ButtonClickListener(val owner: ValneTroFragment, val buttonId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment: ValneTroFragment = owner
        when (buttonId) {
            0 -> {
                if (!UserManager.isLoggedIn) {
                    val context = fragment.requireContext()
                    PromptDialog(context, 3).show()
                } else {
                    val context = fragment.requireContext()
                    VipLauncher.launch(9, context)
                }
            }

            1 -> {
                fragment.onValneTroClick(true)
            }

            else -> {
                Objects.toString(fragment.sharedViewModel().currentTemplate)
                val template: TemplateModel? = fragment.sharedViewModel().currentTemplate
                // Nothing happens while no template is selected; otherwise the template id is sent
                // as the voice id parameter of the tracked event before onEntrance runs.
                if (template != null) {
                    val tracker = EventTracker.instance
                    val voiceId = template.id.toString()
                    val eventName = EventTracker.eventName(tracker, 601)
                    EventTracker.track(tracker, eventName, hashMapOf(EventTracker.voiceIdKey to voiceId), false, 10)
                    template.onEntrance(fragment.requireContext(), 2)
                }
            }
        }
    }
}

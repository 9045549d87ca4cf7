/*
 * Applies observed values to the settings screen, with depth choosing the kind of value. Depth 0
 * rebuilds the follow-us row from a list of entries. Depth 1 shows the user's masked email and
 * decides whether the delete account button appears. Any other depth opens the delete account
 * dialog. Each branch casts value to the type it expects, so a value of another type throws.
 */
package app.module.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.preview.FlowUsClickListener as BindingClickListener
import app.signin.GoogleSignInHelper
import app.ui.binding.LayoutFlowUsImageBinding
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.mine.bean.FlowUsDataBean
import com.fc.app.module.other.SettingsActivity
import java.util.Objects
import dialogs.DeleteAccountDialogFragment

class SettingsObserver(
    private val activity: SettingsActivity,
    private val depth: Int

) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) : Unit {
        var mode: Int = depth
        when (mode) {
            0 -> {
                val data: List<FlowUsDataBean> = value as List<FlowUsDataBean>
                // An empty list leaves the row as it was, neither cleared nor made visible.
                if (!data.isNullOrEmpty()) {
                    val requestId: Int = SettingsActivity.requestId
                    // Clearing first keeps repeated emissions from stacking duplicate titles and
                    // icons.
                    activity.binding.llFlowUs.removeAllViews()
                    val context:Context = activity.binding.llFlowUs.getContext()
                    val title:TextView = TextView(context).apply {
                        text = activity.getString(R.string.follow_us)
                        setTextColor(ContextCompat.getColor(context, R.color.c_ccffffff))
                        textSize = 13f
                    }
                    activity.binding.llFlowUs.addView(title)
                    data.forEach {
                        // attachToRoot is true, so each inflated icon is already added to llFlowUs
                        // after the title, in list order.
                        val icBinding = LayoutFlowUsImageBinding.inflate(
                            LayoutInflater.from(context),
                            activity.binding.llFlowUs,
                            true
                        )
                        Glide.with(context)
                            .load(it.icon)
                            .into(icBinding.rootView)
                        // Each icon's listener carries its own binding and entry.
                        icBinding.root.setOnClickListener(
                            BindingClickListener(
                                icBinding,
                                it,
                                1
                            )
                        )
                    }
                    activity.binding.llFlowUs.visibility = View.VISIBLE
                }
            }

            1 -> {
                val entity: UserEntity? = value as UserEntity?
                Objects.toString(entity)
                // A missing user or email is passed to maskEmail as an empty string.
                activity.binding.tvEmail.text =
                    GoogleSignInHelper.maskEmail(entity?.googleEmail?:"")
                // The button shows only when loginStatus is 1. A null user or any other status
                // hides it and frees its space.
                activity.binding.btnDeleteAccount.visibility =
                    if (entity != null && entity.loginStatus == 1) View.VISIBLE else View.GONE
            }

            else -> {
                val layout: ConstraintLayout = value as ConstraintLayout
                DeleteAccountDialogFragment()
                    .show(activity.supportFragmentManager, "DeleteAccountDialogFragment")
            }
        }
    }
}

/*
 * Routes every button click on the voice imitate screen through one listener class, selected by
 * the action code fixed at construction. The listener reads and changes shared state on the
 * activity: its binding, template, inputText and isStillImage. The continue action must succeed
 * before the create step's views are shown. The media toggles only flip the flag and let the
 * activity redraw.
 */
package app.jaldavio

import android.view.View
import android.widget.Toast
import analytics.AnalyticsTracker
import com.facechat.deepswap.R
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.audio.imitate.requireTemplateAccess
import navigation.FragmentNavigator

/**
 * Voice Imitate Activity 点击事件监听器
 *
 * 处理 Activity 中按钮的点击事件
 */
class JaldaVioClickListener(
    private val activity: JaldaVioActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.binding
        when (action) {
            // 返回按钮
            0 -> {
                // This goes through the dispatcher, so an enabled OnBackPressedCallback, such as
                // the one JaldaVioCallback handles, runs instead of a plain finish.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // 清空输入
            1 -> {
                binding.etInput.text.clear()
            }

            // 继续按钮
            2 -> {
                val template = activity.template
                // The tap is logged before validation, so it is recorded even when the input turns
                // out empty.
                AnalyticsTracker.logFuncTap(
                    template.funcType.toString(),
                    template.classifyId.toString(),
                    template.id.toString()
                )
                // Trimming means input of only spaces counts as empty. The trimmed text is stored
                // on the activity even in that case.
                val text = binding.etInput.text.trim().toString()
                activity.inputText = text
                if (text.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_input_content),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else {
                    // These four visibility changes swap the input step for the style step, and
                    // they run only for non-empty text.
                    binding.btnContinue.visibility = View.GONE
                    binding.layoutCreate.visibility = View.VISIBLE
                    binding.clInput.visibility = View.GONE
                    binding.clStyle.visibility = View.VISIBLE
                    binding.tvTipSay.text = activity.getString(R.string.video_style)
                }
            }

            3 -> {
                // The product value is "1" when the still image mode is selected and "2"
                // otherwise.
                AnalyticsTracker.dispatchEvent(
                    AnalyticsTracker.eventId(604),
                    hashMapOf(
                        AnalyticsTracker.productKey to if (activity.isStillImage) "1" else "2"
                    )
                )
                // The activity method reference is passed as the follow-up that the access check
                // calls, with 6 passed alongside the template.
                activity.viewModel.requireTemplateAccess(
                    activity,
                    activity.template,
                    6,
                    activity::startVoiceImitatingActivity
                )
            }

            4 -> {
                // Actions 4 and 5 differ only in the flag they set, and updateMediaViews reads
                // that flag.
                activity.isStillImage = true
                activity.updateMediaViews()
            }

            5 -> {
                activity.isStillImage = false
                activity.updateMediaViews()
            }

            else -> {
                // Any action code above 5, or a negative one, opens this dialog for the current
                // template.
                val template = activity.template
                FragmentNavigator.showDialog(
                    activity.supportFragmentManager,
                    template.funcType,
                    template.classifyId,
                    template.id
                )
            }
        }
    }
}

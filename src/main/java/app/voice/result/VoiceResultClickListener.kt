/*
 * Routes the result screen's buttons by action code: back, open the template list, enter the
 * chosen template, toggle playback, download through AppHolder, or show a fragment for the current
 * task. It reads the activity's adapter, viewModel and taskModel when clicked, so these must be
 * set before any click.
 */
package app.voice.result

import android.content.Intent
import android.view.View
import app.tasks.AppHolder
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity
import com.fc.app.module.audio.template.IxviNorActivity
import navigation.FragmentNavigator

/**
 * 点击事件
 */
class VoiceResultClickListener(
    private val action: Int,
    private val activity: JaldaVioResultActivity,
) : View.OnClickListener {

    /**
     * Same listener with the arguments swapped, so call sites can pass the activity first.
     */
    constructor(activity: JaldaVioResultActivity, action: Int) : this(action, activity)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 返回
                activity.finish()
            }

            1 -> {
                // 打开模板列表
                activity.startActivity(Intent(activity, IxviNorActivity::class.java))
            }

            2 -> {
                // 只有一个选中的模板时才进入
                val selectedItem = activity.adapter.items.filterIsInstance<TemplateModel>().singleOrNull { it.selected }
                selectedItem?.onEntrance(activity, -1)
            }

            3 -> {
                // 播放/暂停
                val vm = activity.viewModel
                // A null playingState counts as paused, so the first tap plays.
                if (vm.playingState.value == true) {
                    vm.playingState.value = false
                    vm.player.pause()
                } else {
                    vm.playingState.value = true
                    try {
                        // The first play prepares and starts in one call, and needsPrepare is then
                        // cleared so later resumes call start directly.
                        if (vm.needsPrepare) {
                            vm.prepare(isPlay = true)
                            vm.needsPrepare = false // ✅ 标记已准备
                        } else {
                            vm.player.start()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }

            4 -> {
                AppHolder.app.downloadWithPermission(activity, activity.taskModel)
            }

            else -> {
                // 按当前任务的类型、卡片和模板显示
                FragmentNavigator.show(
                    activity.supportFragmentManager,
                    activity.taskModel.type,
                    activity.taskModel.cardId,
                    activity.taskModel.tmplId ?: 0
                )
            }
        }
    }
}

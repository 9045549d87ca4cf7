/*
 * Dispatches callbacks from the two-person photo choose screen on a caseId fixed at construction.
 * Each case casts the argument to the type it expects, so a wrong type throws ClassCastException.
 * Most cases change DoublePersonVideoPhotoChooseActivity state directly: the chosen slot, the face
 * lists and their adapters, and the progress bar. The fallback branch enters the MAKING stage and
 * keeps a fake-progress job in loadingDialog. Case 8 receives a reward ad result, replaces that
 * job with a slower climb kept in progressDialog, and case 7 cancels both jobs once the task
 * succeeds.
 */
package app.template

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.AppHelper
import analytics.SubscriptionManager
import app.ads.AdShowHelper
import app.dialog.RewardAdFailDialog
import app.runner.DispatchRunnable
import app.tasks.AppHolder
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import com.fc.app.widget.RadiusCardView
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.random.Random

// Single-argument callbacks of the photo choose screen, selected by caseId.
internal class PhotoChooseClickLambda(
    private val activity: DoublePersonVideoPhotoChooseActivity,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Any caseId outside 0 to 12 falls to the else branch, which requires a List argument.
        when (caseId) {
            // The Boolean is only type-checked, and access is rechecked whatever its value.
            0 -> {
                (obj as Boolean)
                activity.checkTemplateAccess()
            }

            // Cases 1 and 4 select slot 0, cases 2 and 3 select rightIndex, and case 5 selects
            // centerIndex. Each one then refreshes the selection UI.
            1 -> {
                (obj as PhotoView)
                activity.selectedPerson = 0
                activity.refreshSelection()
            }

            2 -> {
                (obj as RadiusCardView)
                activity.selectedPerson = activity.rightIndex
                activity.refreshSelection()
            }

            3 -> {
                (obj as TextView)
                activity.selectedPerson = activity.rightIndex
                activity.refreshSelection()
            }

            4 -> {
                (obj as TextView)
                activity.selectedPerson = 0
                activity.refreshSelection()
            }

            5 -> {
                (obj as TextView)
                activity.selectedPerson = activity.centerIndex
                activity.refreshSelection()
            }

            6 -> {
                // The coin tag uses the passed template, while the discount tip reads the
                // activity's pTemplateVideo.
                val template = obj as TemplateModel
                AppHelper.bindCoinTag(activity.binding.layoutCoinTag, template)
                AppHelper.bindMemberDiscount(activity.binding.llTipUpgradePro, activity.pTemplateVideo)
            }

            7 -> {
                // Results are ignored while the screen is still in the SELECT stage, and a null
                // task goes straight to the error screen.
                val task = obj as TaskModel?
                if (activity.photoViewModel.selectionMode == ChooseStage.SELECT) return
                if (task == null) {
                    DoublePersonVideoPhotoChooseActivity.navigateToMakeError(activity)
                    return
                }
                // Status -1 logs the message, shows a toast and opens the error screen. Status 2
                // completes the task, and any other status leaves the progress running.
                if (task.status == -1) {
                    AnalyticsTracker.logMessage(task.errMsg ?: "")
                    Toast.makeText(AppHolder.app, activity.getString(R.string.make_failed), Toast.LENGTH_SHORT).show()
                    DoublePersonVideoPhotoChooseActivity.navigateToMakeError(activity)
                } else if (task.status == 2) {
                    // Cancelling both progress jobs first stops their loops from setting the bar
                    // again after it is forced to 1000.
                    AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1109))
                    activity.loadingDialog?.cancel(null)
                    activity.progressDialog?.cancel(null)
                    activity.binding.progress.setProgress(1000, true)
                    // DispatchRunnable case 18 runs with the task one second later, so the full
                    // bar stays visible until then.
                    activity.binding.progress.postDelayed(DispatchRunnable(activity, task, 18), 1000L)
                }
            }

            8 -> {
                // On success the ad slot is hidden and the fake-progress job is cancelled and
                // dropped.
                val success = obj as Boolean
                if (success) {
                    activity.binding.layoutAdContainer.root.setVisibility(View.GONE)
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog?.cancel(null)
                        activity.loadingDialog = null
                    }
                    val aiRandom = Random.Default
                    // The upper bound is exclusive, so each step waits 2 to 4 ms.
                    val interval = aiRandom.nextLong(2L, 5L)
                    // The target lies from max(progress, 960), capped at 979, up to 979. From 900 it
                    // lands in 960 to 979 and shows 96% or 97%.
                    val endProgress = aiRandom.nextInt(
                        minOf(maxOf(activity.binding.progress.getProgress(), 960), 979), 980
                    )
                    // The climb starts from the current value. For example, from 500 with a target
                    // of 970 it writes 500 through 970, which is 471 steps.
                    activity.progressDialog =
                        activity.lifecycleScope.launch {
                            var start = activity.binding.progress.getProgress()
                            // Ends without touching the bar only when it is already above 979.
                            if (start > endProgress) return@launch
                            delay(interval)
                            while (true) {
                                activity.binding.progress.setProgress(start)
                                activity.binding.tvBfh.text = "${start / 10}%"
                                // Stops after writing the target, so 972 is left showing 97%.
                                if (start == endProgress) return@launch
                                start++
                                delay(interval)
                            }
                        }
                } else {
                    // A failed ad leaves any running progress job untouched and only shows the
                    // fail dialog.
                    RewardAdFailDialog().show(activity.supportFragmentManager, "RewardAdShowFailDialogFragment-aiVideo")
                }
            }

            9 -> {
                (obj as TextView)
                AnalyticsTracker.logEvent2("101900", hashMapOf("scene" to "2"))
                // Case 8 receives the ad result, and scene2Logger is passed as onAdShowEnd.
                AdShowHelper.showRewardAd(
                    activity = activity,
                    scene = 32,
                    onAdShowEndCallback = PhotoChooseClickLambda(activity, 8),
                    onAdShowEnd = SceneLogLambda.scene2Logger
                )
            }

            10 -> {
                // Cases 10, 11 and 12 append a loaded page to the center, right and left face
                // lists. A null list is ignored.
                val list = obj as List<FaceModel>?
                if (list != null) {
                    activity.centerFaceItems.addAll(list)
                    // The insert start is the old size. For example, 4 items plus 3 new gives a
                    // size of 7, so positions 4 to 6 are announced.
                    activity.centerFaceAdapter.notifyItemRangeInserted(
                        activity.centerFaceItems.size - list.size, list.size
                    )
                }
            }

            11 -> {
                val list = obj as List<FaceModel>?
                if (list != null) {
                    activity.rightFaceItems.addAll(list)
                    activity.rightFaceAdapter.notifyItemRangeInserted(
                        activity.rightFaceItems.size - list.size, list.size
                    )
                }
            }

            12 -> {
                val list = obj as List<FaceModel>?
                if (list != null) {
                    activity.leftFaceItems.addAll(list)
                    activity.leftFaceAdapter.notifyItemRangeInserted(
                        activity.leftFaceItems.size - list.size, list.size
                    )
                }
            }

            else -> {
                // The list goes unchanged to templateSaveCoroutine, and its element type is not
                // checked here.
                val list = obj as List<*>
                val viewModel = activity.photoViewModel
                // Leaving SELECT lets case 7 act on task results, which it ignores in that stage.
                viewModel.selectionMode = ChooseStage.MAKING
                activity.binding.groupProcess.setVisibility(View.VISIBLE)
                if (SubscriptionManager.loginFlowActive) {
                    activity.binding.layoutAdContainer.root.setVisibility(View.GONE)
                } else {
                    activity.binding.layoutAdContainer.root.setVisibility(View.VISIBLE)
                }
                activity.binding.groupSelect.setVisibility(View.GONE)
                activity.binding.radioGroup.setVisibility(View.GONE)
                activity.binding.layoutOne.setVisibility(View.GONE)
                activity.binding.layoutTwo.setVisibility(View.GONE)
                activity.binding.tvTips.setVisibility(View.GONE)
                activity.binding.tvUploadImgTips.setVisibility(View.GONE)
                activity.binding.lav1.playAnimation()
                activity.binding.lav1.setVisibility(View.VISIBLE)
                activity.binding.layoutBottom.setVisibility(View.INVISIBLE)
                activity.binding.tvWork.setVisibility(View.VISIBLE)
                val makeViewModel = activity.photoViewModel
                val t = activity.pTemplateVideo
                t.showSpentCoinsToast()
                // The save runs in the view model's scope, apart from the progress job in the
                // activity's lifecycleScope.
                makeViewModel.viewModelScope.launch {
                    templateSaveCoroutine(t, list, makeViewModel)
                }
                // Fake progress up to 90% while the task is running
                activity.loadingDialog =
                    activity.lifecycleScope.launch {
                        // Steps 0 to 499 wait 10 ms each, about 5 s in total. Steps 500 to 900
                        // wait 100 ms each, about 40 s, so the bar slows sharply halfway.
                        for (i in 0..900) {
                            if (isActive) {
                                if (i < 500) {
                                    delay(10L)
                                } else {
                                    delay(100L)
                                }
                                // The text shows the progress in tenths, so 455 reads 45%.
                                activity.binding.progress.setProgress(i)
                                activity.binding.tvBfh.text = "${i / 10}%"
                            }
                        }
                    }
            }
        }
    }
}

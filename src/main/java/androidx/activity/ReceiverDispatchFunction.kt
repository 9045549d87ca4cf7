/*
 * Runs one of several UI actions through a single bound function reference: `invoke` branches on
 * `switchId` and casts the stored receiver to the screen or view type that id expects. The
 * receiver and id are fixed at construction, so a caller must pair them; a mismatched receiver
 * fails at the cast with a ClassCastException. Branches start activities, gate work behind a
 * reward ad, launch a background save or forward a back press, and every path returns Unit.
 */
package androidx.activity

import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.custom.CustomVideoActivity
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.fc.app.module.photo.making.PhotoMakingActivity
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import com.fc.app.module.preview.AiVideoResultActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import com.github.chrisbanes.photoview.PhotoView

import java.util.ArrayList

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import actions.ActivityAction
import app.ads.AdShowHelper
import callbacks.AdRewardCallback
import choose.PhotoChooseAction
import choose.PhotoChooseAdFallback
import choose.SelectStage
import app.photo.clearpen.SaveClearPenBitmapsCoroutine
import custom.CustomVideoAction
import custom.CustomVideoAdFallback
import databinding.ActivityDoublePersonVideoPhotoChooseBinding
import imitate.ImitateAdFallback
import draw.history.DrawingSurface2
import draw.history.ResultNavigator
/* import used only by the unreachable inlined library branches
import paths.PathSegmentEvaluator
*/
import androidx.core.graphics.PathSegment
import analytics.AnalyticsTracker
import utils.Jsons
import analytics.ShopMediaUtils

/**
 * Bound function reference shared by several call sites; [switchId] selects which target is invoked.
 */
public class ReceiverDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Reads only `switchId` and the receiver; no state is kept between calls, so invoking twice
     * repeats the whole action, such as starting a second activity.
     */
    public override fun invoke(): Any? {
        when (switchId) {
            // Ids 0 through 3 do nothing and return Unit right away.
            0 -> {
                /* inlined library internals (androidx.activity OnBackPressedDispatcher); unreachable here, the library dispatcher uses its own callbacks
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                */
                return Unit
            }

            1 -> {
                /* inlined library internals (androidx.activity OnBackPressedDispatcher); unreachable here, the library dispatcher uses its own callbacks
                (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
                */
                return Unit
            }

            2 -> {
                /* inlined library internals (androidx.graphics path segment iterator); unreachable here, no app file builds this kind
                return PathSegmentEvaluator.evaluate(receiver as PathSegment)
                */
                return Unit
            }

            3 -> {
                /* inlined library internals (androidx.graphics path segment iterator); unreachable here, no app file builds this kind
                return PathSegmentEvaluator.evaluate(receiver as PathSegment)
                */
                return Unit
            }

            4 -> {
                with (receiver as PhotoClearPenPanelActivity) {
                    // The save runs on the IO dispatcher inside the activity's lifecycleScope, so
                    // it is cancelled if that lifecycle is destroyed; invoke returns before the
                    // save finishes.
                    lifecycleScope.launch(Dispatchers.IO, block = SaveClearPenBitmapsCoroutine(this, null))
                }

                return Unit
            }

            // Ids 5 and 6 have no return of their own and reach the final return after the `when`.
            5 -> {
                (receiver as DrawingSurface2).performPrimaryAction()
            }

            6 -> {
                (receiver as DrawingSurface2).performSecondaryAction()
            }

            7 -> {
                with (receiver as PhotoNormalSelectedActivity) {
                    val imagePath: String = path
                    val model: TemplateModel = templateModel
                    val intent: Intent = Intent(this, PhotoMakingActivity::class.java)
                    intent.putExtra("image", imagePath)
                    // The cast to `String?` picks the String overload of putExtra, so the extra is
                    // present but null rather than absent.
                    intent.putExtra("drawImage", null as String?)
                    // The template crosses the intent as a JSON string, so the receiving screen
                    // has to parse it back.
                    intent.putExtra("templateModel", Jsons.toJson(model))
                    startActivity(intent)
                }

                return Unit
            }

            8 -> {
                with (receiver as AiVideoResultActivity) {
                    val task: TaskModel = taskModel
                    val inputUrlList: List<String>? = task.inputUrlList
                    // A null or empty list leaves both values null; a one-item list like ["a.jpg"]
                    // gives first "a.jpg" and second null, so oneImage and leftImage get "a.jpg"
                    // and rightImage is null.
                    val first: String? = if ((inputUrlList?.size ?: 0) > 0) inputUrlList!![0] else null
                    val second: String? = if ((inputUrlList?.size ?: 0) > 1) inputUrlList!![1] else null
                    val model: TemplateModel = item
                    val intent: Intent = Intent(this, DoublePersonVideoPhotoChooseActivity::class.java)
                    intent.putExtra("templateModel", Jsons.toJson(model))
                    intent.putExtra("oneImage", first)
                    intent.putExtra("leftImage", first)
                    intent.putExtra("rightImage", second)
                    startActivity(intent)
                    // The result screen finishes after starting the chooser, so going back does
                    // not return to it.
                    finish()
                }

                return Unit
            }

            // Three ids share this: the press goes through the activity's dispatcher, so any
            // enabled callback registered there handles it before the fallback does.
            9, 10, 11 -> {
                with (receiver as TemplatePreviewActivity) {
                    onBackPressedDispatcher.onBackPressed()
                }

                return Unit
            }

            12 -> {
                with (receiver as JaldaVioActivity) {
                    // The action is built before the ad check so the same object either runs now
                    // or is wrapped for the reward callback.
                    val action: ActivityAction = ActivityAction(this, 12)
                    if (templateModel.isShowAdIcon) {
                        AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "3"))
                        val funcType: Int = templateModel.funcType
                        // Reward ad scene for the template's function type
                        val rewardType: Int = when (funcType) {
                            21 -> 6
                            1 -> 3
                            2 -> 2
                            3 -> 4
                            4 -> 13
                            5 -> 14
                            6, 7, 8 -> 15
                            9 -> 17
                            10 -> 18
                            11 -> 5
                            else -> funcType + 90000
                        }
                        // The action runs only through AdRewardCallback with id 1, not directly,
                        // when the ad icon is shown.
                        AdShowHelper.showRewardAd(this, rewardType, AdRewardCallback(action, 1), ImitateAdFallback)
                    }
                    else {
                        action.invoke()
                    }
                }

                return Unit
            }

            13 -> {
                with (receiver as DoublePersonVideoPhotoChooseActivity) {
                    // Outside the SELECT stage the click does nothing.
                    if (getPhotoViewModel().mStage == SelectStage.SELECT) {
                        // The save and export events are logged before validation, so they are
                        // recorded even when a missing photo stops the flow.
                        AnalyticsTracker.logFuncSave(AnalyticsTracker.eventCode(1107))
                        AnalyticsTracker.logFuncExport(
                            pTemplateVideo.funcType.toString(),
                            pTemplateVideo.classifyId.toString(),
                            pTemplateVideo.id.toString()
                        )
                        // Solo shot and sub type 3 need both people; sub type 4 needs at least one image
                        if ((pTemplateVideo.sub_type == 2
                                    && (getBinding() as ActivityDoublePersonVideoPhotoChooseBinding).rgShotType.checkedRadioButtonId == R.id.rb_2_solo_shot)
                            || pTemplateVideo.sub_type == 3
                        ) {
                            // Left is checked before right, so at most one toast appears per
                            // click.
                            if (getPhotoViewModel().mLeftPerson.isNullOrEmpty()) {
                                Toast.makeText(this, R.string.please_choose_photo, 0).show()
                                return Unit
                            }

                            if (getPhotoViewModel().mRightPerson.isNullOrEmpty()) {
                                Toast.makeText(this, R.string.please_choose_photo, 0).show()
                                return Unit
                            }
                        }
                        else if (pTemplateVideo.sub_type == 4) {
                            // Sub type 4 fails only when left, right and single images are all
                            // empty.
                            if (getPhotoViewModel().mLeftPerson.isNullOrEmpty()
                                && getPhotoViewModel().mRightPerson.isNullOrEmpty()
                                && getPhotoViewModel().mOnePerson.isNullOrEmpty()
                            ) {
                                Toast.makeText(this, R.string.please_choose_photo, 0).show()
                                return Unit
                            }
                        }
                        else if (getPhotoViewModel().mSelectPerson == null) {
                            Toast.makeText(this, R.string.please_choose_photo, 0).show()
                            return Unit
                        }

                        // Same two-person condition as the validation above, widened to include
                        // sub type 4.
                        if ((pTemplateVideo.sub_type == 2
                                    && (getBinding() as ActivityDoublePersonVideoPhotoChooseBinding).rgShotType.checkedRadioButtonId == R.id.rb_2_solo_shot)
                            || pTemplateVideo.sub_type == 3
                            || pTemplateVideo.sub_type == 4
                        ) {
                            val subType: Int = pTemplateVideo.sub_type
                            // Sub type 2 reads paths from the photo views; sub types 3 and 4 use
                            // the view model fields, with null turned into "".
                            val leftImage: String = if (subType == 2) {
                                val leftView: PhotoView = (getBinding() as ActivityDoublePersonVideoPhotoChooseBinding).ivLeftPerson
                                ShopMediaUtils.getImagePath(leftView)
                            } else {
                                getPhotoViewModel().mLeftPerson ?: ""
                            }
                            val rightImage: String = if (pTemplateVideo.sub_type == 2) {
                                val rightView: PhotoView = (getBinding() as ActivityDoublePersonVideoPhotoChooseBinding).ivRightPerson
                                ShopMediaUtils.getImagePath(rightView)
                            } else {
                                getPhotoViewModel().mRightPerson ?: ""
                            }
                            // A single image is only collected for sub type 4; other sub types get
                            // "".
                            val oneImage: String = if (pTemplateVideo.sub_type == 4)
                                getPhotoViewModel().mOnePerson ?: ""
                            else
                                ""
                            // Sub type 4 needs at least one path here, matching validation above.
                            // On failure the method returns with no
                            // toast.
                            if (if (pTemplateVideo.sub_type == 4) leftImage.length == 0 && rightImage.length == 0 && oneImage.length == 0 else leftImage.length == 0 || rightImage.length == 0
                            ) {
                                return Unit
                            }

                            // The resolved paths replace the view model fields before the ad or
                            // startMaking runs; oneImage is not written back.
                            getPhotoViewModel().mLeftPerson = leftImage
                            getPhotoViewModel().mRightPerson = rightImage
                        }

                        if (pTemplateVideo.isShowAdIcon) {
                            AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "3"))
                            // Here the reward scene is fixed at 33 instead of coming from the
                            // funcType table used by ids 12 and 14.
                            AdShowHelper.showRewardAd(this, 33, PhotoChooseAction(this, 0), PhotoChooseAdFallback)
                        }
                        else {
                            startMaking()
                        }
                    }
                }

                return Unit
            }

            14 -> {
                with (receiver as CustomVideoActivity) {
                    // Same ad gate as id 12, but the action is a CustomVideoAction and the reward
                    // callback uses id 2.
                    val action: CustomVideoAction = CustomVideoAction(this, 1)
                    if (templateModel.isShowAdIcon) {
                        AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "3"))
                        val funcType: Int = templateModel.funcType
                        // Reward ad scene for the template's function type
                        val rewardType: Int = when (funcType) {
                            21 -> 6
                            1 -> 3
                            2 -> 2
                            3 -> 4
                            4 -> 13
                            5 -> 14
                            6, 7, 8 -> 15
                            9 -> 17
                            10 -> 18
                            11 -> 5
                            else -> funcType + 90000
                        }
                        AdShowHelper.showRewardAd(this, rewardType, AdRewardCallback(action, 2), CustomVideoAdFallback)
                    }
                    else {
                        action.invoke()
                    }
                }

                return Unit
            }

            else -> {
                // The else branch takes id 15 and any id not listed above, negative ones included.
                with (receiver as CustomVideoResultActivity) {
                    val task: TaskModel = taskModel
                    // A null input list becomes empty, so both branches below get a list rather
                    // than null.
                    val inputUrlList: List<String> = task.inputUrlList ?: emptyList()
                    if (templateModel.funcType == 10) {
                        // funcType 10 opens a preview of a one-item template list at index 0,
                        // passing the task's inputs as a copy.
                        ResultNavigator.openPreview(
                            this,
                            arrayListOf(templateModel),
                            0,
                            ArrayList(inputUrlList),
                            true
                        )
                    }
                    else {
                        val model: TemplateModel = templateModel
                        val prompt: String? = taskModel.prompt
                        val imageList: ArrayList<String> = ArrayList(inputUrlList)
                        val intent: Intent = Intent(this, CustomVideoActivity::class.java)
                        intent.putExtra("templateModel", Jsons.toJson(model))
                        // The "text" extra is only added when the task has a prompt, so the editor
                        // finds no extra at all otherwise.
                        if (prompt != null) {
                            intent.putExtra("text", prompt)
                        }
                        intent.putExtra("imageList", imageList)
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CustomVideoActivity in the
                        // task and clears the activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }

                    // The result screen finishes after either branch.
                    finish()
                }

                return Unit
            }
        }

        // Only reached by ids 5 and 6.
        return Unit
    }
}

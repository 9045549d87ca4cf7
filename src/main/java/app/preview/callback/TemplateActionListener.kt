/*
 * Sends the make button and a snackbar action through one click listener chosen by mode. Modes 0
 * and 1 run the same purchase gate, one for a TemplateListAdapter and one for a
 * TemplatePreviewPresenter, taking the single selected face from a FaceListAdapter and the
 * template from extra. The gate checks, in order, for a selected face, a login, the ad icon, free
 * or other available uses, and diamonds. It then either starts making through the owner's
 * startMakingFlow or sends the user to the VIP or coins screen. Any other mode dismisses a
 * Snackbar and hands an Activity to the onResult of a TaskModel.
 */
package app.preview.callback

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel

import analytics.AnalyticsTracker
import analytics.SubscriptionManager

import app.purchase.PurchaseRouter

import app.dialog2.PromptDialog

import com.google.android.material.snackbar.Snackbar

/**
 * owner, source and extra are untyped, and each mode casts them to its own types, so passing the
 * wrong ones throws ClassCastException on click.
 */
class TemplateActionListener(val mode: Int, val owner: Any, val source: Any, val extra: Any?) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = owner as TemplateListAdapter
                val faceAdapter = source as FaceListAdapter
                // Only a single selected face counts; none or several give null
                val selectedFace = (faceAdapter.i as Iterable<FaceModel>).singleOrNull { it.selected }
                (extra as TemplateModel?)?.let { template ->
                    AnalyticsTracker.trackTemplate(
                        template.funcType.toString(),
                        template.classifyId.toString(),
                        template.id.toString()
                    )
                    // The event for funcType 5 is logged before any check, so it fires even when
                    // no face is selected.
                    if (template.funcType == 5) {
                        AnalyticsTracker.logEvent(AnalyticsTracker.eventName(1203))
                    }
                    val activity = adapter.activity
                    // The checks run in this order, so a missing face is reported before any login
                    // prompt, and neither case reaches a purchase screen.
                    if (selectedFace == null) {
                        Toast.makeText(
                            activity as Context,
                            R.string.no_face_selected,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    if (!SubscriptionManager.isLoggedIn) {
                        PromptDialog(activity as Context, 3).show()
                        return
                    }

                    // Ad templates skip the diamond and subscription checks; startMakingFlow then
                    // asks the host for a reward before launching.
                    if (template.isShowAdIcon) {
                        template.freeCount
                        AnalyticsTracker.logStart()
                        adapter.startMakingFlow(selectedFace, template)
                        return
                    }

                    // Free templates, and those with other available uses, go straight to making;
                    // only the rest are gated on diamonds.
                    if (!(template.isShowFreeIcon || template.isOtherAvailCount)) {
                        val userEntity = SubscriptionManager.userLiveData.value as UserEntity?
                        val diamonds = userEntity?.diamonds ?: 0
                        // A missing user counts as 0 diamonds, so only a unitPrice of 0 or less
                        // lets that user through; for example, 5 diamonds against a unitPrice of 8
                        // falls through to the VIP or coins screen.
                        if (diamonds >= template.unitPrice) {
                            template.unitPrice
                            val entity = SubscriptionManager.userLiveData.value as UserEntity?
                            entity?.diamonds
                            adapter.startMakingFlow(selectedFace, template)
                            return
                        }

                        // Without enough diamonds, a non-VIP user is sent to the VIP screen and a
                        // VIP user to the coins screen, each with a code derived from funcType.
                        if (!SubscriptionManager.isVip) {
                            val type = template.funcType
                            // Maps funcType to the code passed on: 6, 7 and 8 share 15, and an
                            // unlisted type falls through to 90000 plus the type, so funcType 12
                            // gives 90012.
                            val s = when (type) {
                                1 -> 3
                                2 -> 2
                                3 -> 4
                                4 -> 13
                                5 -> 14
                                6, 7, 8 -> 15
                                9 -> 17
                                10 -> 18
                                11 -> 5
                                21 -> 6
                                else -> {
                                    90000 + type
                                }
                            }
                            PurchaseRouter.openVip(s, activity)
                        } else {
                            // The coins screen is launched with the value of adapter.d() rather
                            // than the activity used above, through the same funcType mapping.
                            val activity = adapter.d()
                            val type = template.funcType
                            val s = when (type) {
                                1 -> 3
                                2 -> 2
                                3 -> 4
                                4 -> 13
                                5 -> 14
                                6, 7, 8 -> 15
                                9 -> 17
                                10 -> 18
                                11 -> 5
                                21 -> 6
                                else -> {
                                    90000 + type
                                }
                            }
                            com.fc.app.module.coins.CoinsActivity.launch(s, activity)
                        }
                    } else {
                        adapter.startMakingFlow(selectedFace, template)
                    }
                }
            }

            // Runs the same gate as mode 0 but for the presenter; it differs in resetting
            // sceneType, in the event it logs and in where the context comes from.
            1 -> {
                val presenter = owner as TemplatePreviewPresenter
                val faceAdapter = source as FaceListAdapter
                // Only a single selected face counts; none or several give null
                val selectedFace = (faceAdapter.i as Iterable<FaceModel>).singleOrNull { it.selected }
                // sceneType is reset to 0 on every click, before the template is checked, so it
                // changes even when extra is null.
                presenter.activity.sceneType = 0
                (extra as TemplateModel?)?.let { template ->
                    AnalyticsTracker.trackTemplate(
                        template.funcType.toString(),
                        template.classifyId.toString(),
                        template.id.toString()
                    )
                    // funcType 1 or 2 logs its event here, before any check, so it fires even
                    // without a selected face.
                    if (template.funcType == 1 || template.funcType == 2) {
                        AnalyticsTracker.logEvent(AnalyticsTracker.eventName(504))
                    }
                    val activity = presenter.activity
                    if (selectedFace == null) {
                        Toast.makeText(
                            activity as Context,
                            R.string.no_face_selected,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    if (!SubscriptionManager.isLoggedIn) {
                        PromptDialog(activity as Context, 3).show()
                        return
                    }

                    if (template.isShowAdIcon) {
                        template.freeCount
                        AnalyticsTracker.logStart()
                        presenter.startMakingFlow(selectedFace, template)
                        return
                    }

                    // This is the same diamond gate as mode 0: enough diamonds start making;
                    // otherwise VIP users go to the coins screen and the rest to the VIP screen.
                    if (!(template.isShowFreeIcon || template.isOtherAvailCount)) {
                        val userEntity = SubscriptionManager.userLiveData.value as UserEntity?
                        val diamonds = userEntity?.diamonds ?: 0
                        if (diamonds >= template.unitPrice) {
                            template.unitPrice
                            val entity = SubscriptionManager.userLiveData.value as UserEntity?
                            entity?.diamonds
                            presenter.startMakingFlow(selectedFace, template)
                            return
                        }

                        if (!SubscriptionManager.isVip) {
                            val type = template.funcType
                            val s = when (type) {
                                1 -> 3
                                2 -> 2
                                3 -> 4
                                4 -> 13
                                5 -> 14
                                6, 7, 8 -> 15
                                9 -> 17
                                10 -> 18
                                11 -> 5
                                21 -> 6
                                else -> {
                                    90000 + type
                                }
                            }
                            PurchaseRouter.openVip(s, activity)
                        } else {
                            // The coins screen is launched with presenter.d(), while the toast and
                            // prompt above use presenter.activity.
                            val activity = presenter.d()
                            val type = template.funcType
                            val s = when (type) {
                                1 -> 3
                                2 -> 2
                                3 -> 4
                                4 -> 13
                                5 -> 14
                                6, 7, 8 -> 15
                                9 -> 17
                                10 -> 18
                                11 -> 5
                                21 -> 6
                                else -> {
                                    90000 + type
                                }
                            }
                            com.fc.app.module.coins.CoinsActivity.launch(s, activity)
                        }
                    } else {
                        presenter.startMakingFlow(selectedFace, template)
                    }
                }
            }

            else -> {
                // Any other mode is a snackbar action, and the snackbar is dismissed before the
                // task result runs.
                val callback = owner as Snackbar
                callback.dismiss()

                // These bare casts smart-cast source and extra for the call below, and they throw
                // ClassCastException if the types differ.
                source as TaskModel
                extra as Activity
                source.onResult(extra)
            }
        }
    }
}

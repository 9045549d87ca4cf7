package app.dispatch2

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import analytics.AnalyticsTracker
import analytics.PrefsStore
import analytics.SubscriptionManager
import app.fensatix.FensaTix
import app.dialog2.ImageDialog
import app.dialog2.LoginPromptDialog
import app.dialog2.NumberDialog
import app.dialog2.PromptDialog
import app.dialog2.ReportDialogFragment
/* used only by the unreachable kinds below
import app.preview.callback.ActionItemHolder
*/
import app.purchase.PurchaseRouter
/*
import app.shielded.ShieldedClickTarget
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.EndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
*/
import app.ui.binding.ActivityTemplatePreviewBinding
import app.ui.binding.DialogFragmentReportBinding
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.FacebookButtonBase
/* used only by the unreachable kinds below
import com.facebook.internal.k1_2
*/
import com.fc.app.data.entity.ReportModel
import com.fc.app.module.coins.CoinsDetailActivity
import com.fc.app.module.make.MakingActivity
import com.fc.app.module.other.BrowserActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.preview.view.PlayView
import com.fc.app.module.video.double_person.DoublePersonMakeErrorActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.fc.app.module.vip.GoogleVipResultActivity
/* used only by the unreachable kinds below
import com.google.android.material.datepicker.o_2
import com.inmobi.media.O6
import com.inmobi.media.k2_2
import com.inmobi.media.o8_2
*/
import garberio.ui.GarbeRioFragment

/**
 * kind selects the branch, and target must be the type that branch casts to, or the cast throws
 * ClassCastException. Any kind not listed falls to the last branch, which expects a PromptDialog.
 */
class ButtonClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as MakingActivity
                val activity = target
                activity.finish()
            }
            /* kinds 1-8: inlined library internals (InMobi, AppLovin, Facebook, Material datepicker);
               no app file constructs them, unreachable here
            1 -> {
                target as O6
                O6.a(target, v)
            }
            2 -> {
                target as k2_2
                k2_2.a(target, v)
            }
            3 -> {
                target as o8_2
                o8_2.a(target, v)
            }
            4 -> {
                target as MaxNativeAd
                MaxNativeAdView.b(target, v)
            }
            5 -> {
                target as FacebookButtonBase
                // Does nothing when FensaTix already tracks this class. Any throwable inside is
                // reported instead of propagated, so a failure never escapes the click.
                if (!FensaTix.isTracked(FacebookButtonBase::class.java)) {
                    try {
                        val context = target.context
                        // Logging has its own guard and catch, so a logging failure is reported
                        // against this instance and the click is still forwarded below.
                        if (!FensaTix.isTracked(target)) {
                            try {
                                val appEventsLogger = com.facebook.appevents.l_2(context, null)
                                val bundle = target.c
                                // The event is logged only when this check passes; forwarding does
                                // not depend on it.
                                if (com.facebook.s0_2.c()) {
                                    appEventsLogger.h(null as String?, bundle)
                                }
                            } catch (th: Throwable) {
                                FensaTix.reportCrash(target, th)
                            }
                        }
                        // f takes precedence over d, and at most one of them receives the click.
                        // With neither set, the click is only logged.
                        if (target.f != null) {
                            val clickListener = target.f
                            clickListener.onClick(v)
                            return
                        }
                        if (target.d != null) {
                            val button = target.d
                            button.onClick(v)
                            return
                        }
                        return
                    } catch (th2: Throwable) {
                        FensaTix.reportCrash(FacebookButtonBase::class.java, th2)
                    }
                }
            }
            6 -> {
                target as k1_2
                target.cancel()
            }
            7 -> {
                target as com.facebook.login.k
                target.e()
            }
            8 -> {
                target as o_2
                target.c()
                throw NullPointerException()
            }
            */
            9 -> {
                target as BrowserActivity
                val activity2 = target
                activity2.finish()
            }
            /* kind 10: no app file constructs it (TemplatePreviewActivity hides its finger tip itself);
               unreachable here
            10 -> {
                target as TemplatePreviewActivity
                val fragmentTempPreviewBinding = (target.getBinding() as ActivityTemplatePreviewBinding).layoutTempFinger
                // 8 is View.GONE.
                fragmentTempPreviewBinding.visibility = 8
                PrefsStore.saveBoolean("tip_temp_scroll", false)
            }
            */
            /* kind 11: no app file constructs it (ActionItemHolder is not in this tree); unreachable here
            11 -> {
                target as ActionItemHolder
                target.onAction.invoke()
            }
            */
            12 -> {
                target as PlayView
                val videoWrapper = target.controlWrapper
                if (videoWrapper != null) {
                    videoWrapper.togglePlay()
                }
            }
            /* kind 13: no app file constructs it (ShieldedClickTarget is not in this tree); unreachable here
            13 -> {
                target as ShieldedClickTarget
                // Same guard as kind 5: the branch is skipped while the class is tracked, and
                // failures are reported, not rethrown.
                if (!FensaTix.isTracked(ShieldedClickTarget::class.java)) {
                    try {
                        target.handleClick()
                    } catch (th4: Throwable) {
                        FensaTix.reportCrash(ShieldedClickTarget::class.java, th4)
                    }
                }
            }
            */
            // kind 14: no file of the tree constructs it (GarbeRioFragment's pro badge keeps the
            // first commit's own report-sheet lambda)
            14 -> {
                target as GarbeRioFragment
                // When polling is not active, a PromptDialog is shown and the VIP screen is not
                // opened.
                if (!SubscriptionManager.isPollingActive) {
                    val context2 = target.requireContext()
                    PromptDialog(context2, 3).show()
                    return
                }
                val context3 = target.requireContext()
                PurchaseRouter.openVip(51, context3)
            }
            15 -> {
                target as CoinsDetailActivity
                val activity3 = target
                activity3.finish()
            }
            16 -> {
                target as DoublePersonMakeErrorActivity
                val activity4 = target
                activity4.finish()
            }
            /* kinds 17-19: inlined Material textfield end-icon internals; unreachable here
            17 -> {
                target as ClearTextEndIconDelegate
                // Without an attached EditText the click does nothing. The safe call makes a null
                // Editable a no-op.
                if (target.editText != null) {
                    val editText = target.editText
                    editText.text?.clear()
                    target.refreshState()
                }
            }
            18 -> {
                target as EndIconDelegate
                target.onIconClick()
            }
            19 -> {
                target as PasswordToggleEndIconDelegate
                if (target.editText != null) {
                    // The caret is read before the transformation method is swapped, so it can be
                    // restored afterwards. getSelectionEnd returns -1 when there is no selection,
                    // hence the check below.
                    val start = target.editText.getSelectionEnd()
                    val transformationMethod = target.editText.getTransformationMethod()
                    // Only a password method switches to plain text. Null or any other method
                    // switches to masked.
                    if (transformationMethod != null && transformationMethod is PasswordTransformationMethod) {
                        target.editText.setTransformationMethod(null)
                    } else {
                        target.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (start >= 0) {
                        target.editText.setSelection(start)
                    }
                    target.refreshState()
                }
            }
            */
            20 -> {
                target as GoogleVipActivity
                target.handleExit()
            }
            21 -> {
                target as GoogleVipResultActivity
                val activity5 = target
                activity5.finish()
            }
            22 -> {
                target as PromptDialog
                target.dismiss()
            }
            // NumberDialog's buttons close it through lambdas of its own; no app file constructs kind 23.
            23 -> {
                target as NumberDialog
                target.dismiss()
            }
            24 -> {
                target as PromptDialog
                target.dismiss()
            }
            25 -> {
                target as ImageDialog
                target.dismiss()
            }
            26 -> {
                target as LoginPromptDialog
                // Opens the system Wi-Fi settings screen from the dialog's context.
                target.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            27 -> {
                target as ReportDialogFragment
                val obj = target.funcType.toString()
                val obj2 = target.classifyId.toString()
                val param = target.templateId.toString()
                val iterator = target.reportAdapter.items.iterator()
                // index of the first selected report reason, -1 when nothing is selected
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as ReportModel).isSelected) {
                        break
                    }
                    index++
                }
                // This shifts to 1-based: index 1 gives "2", and no selection gives "0".
                val type = (index + 1).toString()
                AnalyticsTracker.dispatchEvent(
                    "101821",
                    hashMapOf(
                        AnalyticsTracker.funcTypeKey to obj,
                        AnalyticsTracker.classifyIdKey to obj2,
                        AnalyticsTracker.templateIdKey to param,
                        "type" to type
                    )
                )
                (target.binding!! as DialogFragmentReportBinding).reportSuccess.root.setVisibility(0)
                (target.binding!! as DialogFragmentReportBinding).clReportSelector.setVisibility(8)
            }
            28 -> {
                target as PromptDialog
                target.dismiss()
            }
            else -> {
                target as PromptDialog
                target.dismiss()
            }
        }
    }
}

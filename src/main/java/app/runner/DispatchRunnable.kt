package app.runner

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.work.impl.workers.ConstraintTrackingWorker
/* library classes (obfuscated Facebook SDK names) used only by the inlined library branches below; unresolvable here
import com.facebook.appevents.h_2
import com.facebook.internal.c0_2
import com.facebook.internal.d1_2
import com.facebook.internal.f0_2
import com.facebook.login.widget.LoginButton
import com.facebook.z_2
*/
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import com.fc.app.module.audio.template.IxviNorActivity
import com.fc.app.module.result.SwapFaceResultActivity
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import com.google.common.util.concurrent.ListenableFuture
import com.inmobi.ads.InMobiBanner
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import app.constraints2.EventDispatcher
import app.fensatix.FensaTix
import app.tasks.AppHolder
/* package-private Firebase components classes, used only by the inlined library branches below
import com.google.firebase.components.OptionalProvider
import com.google.firebase.components.LazySet
*/
import app.ui.binding.ActivitySwapFaceResultBinding
import analytics.AppContext
/* library internals used only by the inlined library branches below; unresolvable here
import dispatch.ClearCommand
import androidx.work.impl.utils.WorkForegroundRunnable
import futures.CancelledMarker
import androidx.work.impl.utils.futures.SettableFuture
import history.HistoryApi
import com.facebook.appevents.codeless.ViewIndexer
import indexing.EventReporter
import inject.ProviderHandler
import com.google.firebase.inject.Provider
*/
import media.MediaSizeHolder
import com.fc.app.module.preview.AiVideoResultActivity
import androidx.core.os.HandlerCompat
/* library internals used only by the inlined library branches below; unresolvable here
import requests.FragmentNavigator
import com.facebook.AccessToken
import com.facebook.appevents.suggestedevents.ViewObserver
*/
import com.google.android.gms.tasks.TaskCompletionSource
/* library internals used only by the inlined library branch below; unresolvable here
import threading.ThreadConfig
*/
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.SerialExecutorImpl
import app.ui.ObjectWrapper

/**
 * The method value picks the branch. Casts happen only in run(), so a wrong target or extra fails
 * when the runnable runs, not when it is built.
 */
class DispatchRunnable(val target: Any?, val extra: Any?, val method: Int) : Runnable {

    /**
     * The String comes first here and becomes extra, which suits the branches that read extra as a
     * String.
     */
    constructor(extra: String, target: Any?, method: Int) : this(target, extra, method)

    override fun run() {
        when (method) {
            0 -> {
                TextReceiver.deliver(target as TextReceiver, extra as String)
            }
            1 -> {
                // Nothing happens if the activity is already closing. Only status 2 opens the
                // template screen, and every other status shows the failure toast.
                if (!(target as VoiceCloningActivity).isFinishing && !(target as VoiceCloningActivity).isDestroyed) {
                    (target as VoiceCloningActivity).finish()
                    if ((extra as TaskModel).status == 2) {
                        val intent = Intent(target as Context, IxviNorActivity::class.java)
                        // CLEAR_TOP reuses an existing template activity in the stack and clears
                        // the activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        (target as Context).startActivity(intent)
                    } else {
                        // The application context is used because this activity has just been
                        // finished.
                        Toast.makeText(AppHolder.app, R.string.clone_fail, 0).show()
                    }
                }
            }
            2 -> {
                /* inlined library internals (androidx.work ConstraintTracker); unreachable here
                for (vstListener in target as List<EventDispatcher>) {
                    vstListener.dispatch((extra as ConstraintTracker).currentState)
                }
                */
            }
            3 -> {
                /* inlined library internals (androidx.profileinstaller ProfileInstallerInitializer); unreachable here
                // From API 28 the handler comes from HandlerCompat.createAsyncHandler. Older versions
                // use a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsyncHandler(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }

                // max(1000, 1) is 1000, so the delay is 5000 to 5999 ms.
                val delay = (Random().nextInt(Math.max(1000, 1)) + 5000).toLong()
                handler.postDelayed(ClearCommand(extra as Context, 5), delay)
                */
            }
            4 -> {
                /* inlined library internals (Facebook LoginButton); unreachable here
                val appId = extra as String
                val button = target as LoginButton
                // Branch 5 receives the lookup result and runs on the activity's UI thread because
                // it touches the button.
                val settings = f0_2.k(appId, false)
                button.getActivity().runOnUiThread(
                    DispatchRunnable(
                        button,
                        settings,
                        5
                    )
                )
                */
            }
            5 -> {
                /* inlined library internals (Facebook LoginButton); unreachable here
                val token = target as LoginButton
                // After FensaTix tracks this button, the branch does nothing. Throwables are
                // reported instead of propagating.
                if (FensaTix.isTracked(token)) return
                val tokenRequest = extra as c0_2?
                if (tokenRequest != null) {
                    try {
                        if (tokenRequest.c && token.getVisibility() == View.VISIBLE) {
                            token.h(tokenRequest.b)
                        }
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(token, e)
                    }
                }
                */
            }
            6 -> {
                with((target as SwapFaceResultActivity))
                {
                    with (extra as TaskModel)
                    {
                        (binding as ActivitySwapFaceResultBinding).ivDefault.visibility = View.GONE
                        // A zero width makes the ratio Infinity or NaN, and toInt then gives
                        // Int.MAX_VALUE or 0.
                        val sourceWidth = MediaSizeHolder.getInstance().width.toFloat();
                        val sourceHeight = MediaSizeHolder.getInstance().height.toFloat();
                        var topOffset = 0

                        if (type == 5)
                        {
                            with((binding as ActivitySwapFaceResultBinding).cardView)
                            {
                                var layoutParams = this.layoutParams as FrameLayout.LayoutParams
                                // For a 1080x1920 source on a 1080 px screen at density 3:
                                // (1920/1080) * (1080 - 96) gives a height of 1749.
                                layoutParams.height = ((sourceHeight / sourceWidth) * (AppContext.getScreenWidth() - AppContext.dpToPxInt(32))).toInt()
                                // measuredHeight stays 0 until a layout pass has measured these
                                // views.
                                layoutParams.topMargin = (binding as ActivitySwapFaceResultBinding).topBarBg.measuredHeight + AppContext.dpToPxInt(8)
                                layoutParams.bottomMargin = (binding as ActivitySwapFaceResultBinding).btnDownload.measuredHeight + AppContext.dpToPxInt(16)
                                this.layoutParams = layoutParams
                            }
                        }
                        else
                        {
                            ((binding as ActivitySwapFaceResultBinding).videoTopBlack).visibility = if (getVideoPlayer().measuredWidth > getVideoPlayer().measuredHeight) View.VISIBLE else View.GONE
                            // The black top bar shows only for wider-than-tall video. When it
                            // shows, 72dp is added to the header height and also used as the
                            // player's bottom margin.
                            if ((binding as ActivitySwapFaceResultBinding).videoTopBlack.visibility == View.VISIBLE)
                            {
                                topOffset = AppContext.dpToPxInt(72)
                            }
                            with((binding as ActivitySwapFaceResultBinding).flHeadGroup)
                            {
                                val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                                // Example at density 3: a 600 px player gives 600 + 216 = 816.
                                layoutParams.height = getVideoPlayer().measuredHeight + topOffset
                                this.layoutParams = layoutParams
                            }
                            with(getVideoPlayer())
                            {
                                var layoutParams = this.layoutParams as FrameLayout.LayoutParams;
                                layoutParams.bottomMargin = topOffset
                                this.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
            7 -> {
                /* inlined library internals (androidx.work SerialExecutorImpl); unreachable here
                val command = target as Runnable
                val executor = extra as SerialExecutorImpl
                try {
                    // finally calls scheduleNext even when the command throws, so the serial queue
                    // keeps draining while the exception still propagates.
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
                */
            }
            8 -> {
                /* inlined library internals (androidx.work WorkForegroundRunnable); unreachable here
                val foregroundTask = target as WorkForegroundRunnable
                val foregroundFuture = extra as SettableFuture
                // A cancelled task cancels the result instead of asking the worker for foreground
                // info.
                if (foregroundTask.future.value is CancelledMarker) {
                    foregroundFuture.cancel(true)
                } else {
                    foregroundFuture.completeFrom(foregroundTask.worker.getForegroundInfoAsync())
                }
                */
            }
            9 -> {
                /* inlined library internals (Facebook suggestedevents ViewObserver); unreachable here
                val view = target as View
                val observer = extra as ViewObserver
                // The check is per class, so once the class is tracked no view is observed.
                if (FensaTix.isTracked(ViewObserver::class.java)) return
                try {
                    // Views that are not EditText are ignored.
                    if (view is EditText) {
                        observer.observe(view)
                    }
                } catch (e: Throwable) {
                    FensaTix.reportCrash(
                        ViewObserver::class.java,
                        e
                    )
                }
                */
            }
            10 -> {
                if (!(target as VoiceImitatingActivity).isFinishing && !(target as VoiceImitatingActivity).isDestroyed) {
                    (target as VoiceImitatingActivity).finish()
                    if ((extra as TaskModel).status == 2) {
                        // Only status 2 opens the result screen via TaskModel.onResult, and every other status shows the imitate
                        // failure toast.
                        (extra as TaskModel).onResult(target as VoiceImitatingActivity)
                    } else {
                        Toast.makeText(AppHolder.app, R.string.imitate_fail, 0).show()
                    }
                }
            }
            11 -> {
                /* inlined library internals (Facebook AppEventsConversionsAPITransformerWebRequests); unreachable here
                val list = extra as List<Any>
                // Codes in neither set fall through, and the list is dropped just like a skipped
                // code.
                val code = target as Int?

                if (HistoryApi.skippedCodes.contains(code)) {
                    return
                }
                if (HistoryApi.retryCodes.contains(code)) {
                    // The counter allows five requeues. The sixth retry code clears every pending
                    // event, not only this list, and resets the count.
                    if (HistoryApi.retryCount >= 5) {
                        HistoryApi.pendingEvents().clear()
                        HistoryApi.retryCount = 0
                        return
                    } else {
                        // Index 0 puts the failed events back ahead of anything queued since.
                        HistoryApi.pendingEvents().addAll(0, list)
                        HistoryApi.retryCount++
                        return
                    }
                }
                */
            }
            12 -> {
                /* inlined library internals (Facebook AppEventsLogger); unreachable here
                val bundle = target as Bundle
                val eventName = extra as String
                if (FensaTix.isTracked(EventReporter::class.java)) return
                try {
                    val logger = com.facebook.appevents.l_2(z_2.a(), null as String?)
                    logger.d(bundle, eventName)

                } catch (e: Throwable) {
                    FensaTix.reportCrash(EventReporter::class.java, e)
                }
                */
            }
            13 -> {
                /* inlined library internals (Facebook codeless ViewIndexer); unreachable here
                val indexer = this.target as ViewIndexer
                val indexingTask = this.extra as TimerTask
                if (FensaTix.isTracked(ViewIndexer::class.java)) return
                try {
                    try {
                        // Cancelling the old timer keeps only one timer running, and clearing
                        // lastHash forces the next tree to be sent.
                        indexer.timer?.cancel()
                        indexer.lastHash = (null)
                        indexer.timer = Timer().apply {
                            // The task runs at once and then every 1000 ms. A TimerTask scheduled
                            // a second time throws IllegalStateException, which the inner catch
                            // discards.
                            this.scheduleAtFixedRate(indexingTask,
                                0L,
                                1000L
                            )
                        }

                    } catch (unused: Exception) {
                    }

                } catch (e: Throwable) {

                    FensaTix.reportCrash(
                        ViewIndexer::class.java,
                        e
                    )
                }
                */
            }
            14 -> {
                /* inlined library internals (Facebook codeless ViewIndexer); unreachable here
                val tree = extra as String
                val indexer = target as ViewIndexer
                if (FensaTix.isTracked(ViewIndexer::class.java)) return
                try {
                    // The hash is taken over the UTF-8 bytes with the "MD5" name.
                    val hashCode = d1_2.A("MD5", tree.toByteArray(Charsets.UTF_8))
                    val accessToken = AccessToken.getCurrentToken()
                    // A null hash never matches, so it always leads to a request.
                    if (hashCode != null && hashCode == indexer.lastHash)
                        return
                    indexer.sendRequest(FragmentNavigator.buildRequest(tree, accessToken, z_2.b()), hashCode)
                } catch (e: Throwable) {
                    FensaTix.reportCrash(
                        ViewIndexer::class.java,
                        e
                    )
                }
                */
            }
            15 -> {
                /* inlined library internals (androidx.work ConstraintTrackingWorker); unreachable here
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val listenableFuture = extra as ListenableFuture<*>
                val obj = constraintTrackingWorker.c
                // d is read while holding the monitor on c. When d is set, f completes with a new
                // q_2 value instead of following the given future.
                synchronized(obj) {
                    if (constraintTrackingWorker.d) {
                        val future = constraintTrackingWorker.f
                        future.complete(androidx.work.q_2())
                    } else {
                        constraintTrackingWorker.f.completeFrom(listenableFuture)
                    }
                }
                */
            }
            16 -> {
                /* inlined library internals (Firebase components OptionalProvider); unreachable here
                val onceProvider = target as OptionalProvider

                val provider = extra as Provider

                // A second call throws before any state changes.
                if (onceProvider.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: ProviderHandler?
                synchronized(onceProvider) {
                    // The handler is taken and cleared under the lock so it runs once, and
                    // handle() runs outside the lock. A null handler throws at the !!.
                    handler = onceProvider.handler
                    onceProvider.handler = null
                    onceProvider.delegate = provider
                }
                handler!!.handle(provider)

                */
            }
            17 -> {
                /* inlined library internals (Firebase components LazySet); unreachable here
                val providerSet = target as LazySet
                synchronized(providerSet) {
                    // Null values means providers are still queued. Otherwise get() resolves at
                    // once while holding the set's monitor.
                    if (providerSet.values == null) {
                        providerSet.providers.add((extra as Provider))
                    } else {
                        providerSet.values.add((extra as Provider).get())
                    }
                }
                */
            }
            18 -> {
                if (!(target as DoublePersonVideoPhotoChooseActivity).isFinishing && !(target as DoublePersonVideoPhotoChooseActivity).isDestroyed) {
                    // The next screen launches while this activity is still live, and finish()
                    // follows.
                    AiVideoResultActivity.start(target as DoublePersonVideoPhotoChooseActivity, extra as TaskModel)
                    (target as DoublePersonVideoPhotoChooseActivity).finish()
                }
            }
            19 -> {
                // Priority and StrictMode policy apply to the current thread before the task runs.
                // A null policy keeps the existing one.
                /* inlined library internals (Firebase concurrent CustomThreadFactory); unreachable here
                Process.setThreadPriority((target as ThreadConfig).priority)
                val policy = (target as ThreadConfig).threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (extra as Runnable).run()
                */
            }
            20 -> {
                val callable = target as Callable<*>
                val wrapper = extra as ObjectWrapper
                // Only Exception is caught, so an Error from call() propagates with no result set.
                try {
                    (wrapper.wrapped as TaskCompletionSource<Any?>).setResult(callable.call())
                } catch (e: Exception) {
                    (wrapper.wrapped as TaskCompletionSource<Any?>).setException(e)
                }
            }
            else -> {
                /* inlined library internals (InMobi InMobiBanner); unreachable here
                InMobiBanner.a(target as InMobiBanner, extra as Function0<Unit>)
                */
            }
        }
    }
}

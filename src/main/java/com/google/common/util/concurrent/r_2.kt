package com.google.common.util.concurrent

import android.app.Application
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewTreeObserver
import androidx.work.Worker
import androidx.work.impl.model.WorkSpec
/* imports used only by the unreachable inlined library branches below
import com.android.billingclient.api.BillingClientImpl
import app.util5.BillingResponses
import com.android.billingclient.api.BillingResult
import app.util5.LoggingEvents
*/
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState
import com.danikula.videocache.ProxyCacheException
import com.danikula.videocache.GetRequest
/* imports used only by the unreachable inlined library branches below
import cacheutil.CacheLog
*/
import com.danikula.videocache.ProxyCacheUtils
import com.fc.app.module.photo.clear.drawing.DrawingSurface
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.tradplus.crosspro.manager.CPAdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellableContinuation
import androidx.work.impl.background.greedy.DelayedWorkTracker
/* imports used only by the unreachable inlined library branches below
import drawwatch.FirstDrawWatcher
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import helpers.StringHelper
import intrinsics.ContinuationIntrinsics
import items.WorkItem
import loader.LoaderTask
import nodes.ValueNode
*/
import com.danikula.videocache.Pinger
/* imports used only by the unreachable inlined library branches below
import player.MediaPlayerController
import processing.Processor
*/
import com.danikula.videocache.HttpProxyCacheServer
/* imports used only by the unreachable inlined library branches below
import queries.QueryCallback
*/
import xyz.doikki.videoplayer.player.VideoView
import com.android.billingclient.api.ProductDetailsResponseListener
/* imports used only by the unreachable inlined library branches below
import results.ResultCallback
*/
import com.bumptech.glide.util.Util
import app.util.CommonUtils
import androidx.work.impl.utils.futures.AbstractFuture.Cancellation
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.WorkerWrapper
import java.io.IOException
import java.lang.reflect.Method
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] and [argument].
 */
class r_2 : Runnable {
    val kind: Int
    override fun run() {
        when (kind) {
            0 -> {
                /* inlined library internals (guava Futures.CallbackListener); unreachable here
                val future = target as Future<*>
                val isFastFailure = future is InternalFutureFailureAccess
                val callback = argument as FutureCallback<Any?>
                // A fast-failure future can report its failure without blocking.
                // getUninterruptibly is reached only when no failure is available that way.
                if (isFastFailure) {
                    val failure = (future as InternalFutureFailureAccess).tryInternalFastPathGetFailure()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val value: Any?
                try {
                    value = CommonUtils.getUninterruptibly(future)
                } catch (e: ExecutionException) {
                    // The callback receives the underlying cause rather than the
                    // ExecutionException wrapper. Any other throwable from the get, including
                    // cancellation, is passed as is.
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
                return
                */
            }
            1 -> {
                /* inlined library internals (androidx.core ActivityRecreator); unreachable here
                (target as androidx.core.app.f_2).b = argument
                return
                */
            }
            2 -> {
                /* inlined library internals (androidx.core ActivityRecreator); unreachable here
                (target as Application).unregisterActivityLifecycleCallbacks(argument as androidx.core.app.f_2)
                return
                */
            }
            3 -> {
                /* inlined library internals (androidx.core ActivityRecreator); unreachable here
                var caught: RuntimeException? = null
                try {
                    val method: Method? = androidx.core.app.g_2.d
                    // The three-argument form is preferred when it was found. The two-argument
                    // method in g_2.e is the fallback.
                    if (method != null) {
                        method.invoke(target, argument, false, "AppCompat recreation")
                        return
                    }
                    androidx.core.app.g_2.e.invoke(target, argument, false)
                    return
                } catch (e: RuntimeException) {
                    caught = e
                } catch (e: Throwable) {
                    // Throwables other than RuntimeException, such as reflection errors, are
                    // swallowed.
                    return
                }
                val failure = caught
                // Only a plain RuntimeException about stopping the activity is propagated.
                if (failure != null && failure.javaClass == RuntimeException::class.java && failure.message != null && failure.message!!.startsWith("Unable to stop")) {
                    throw failure
                }
                return
                */
            }
            4 -> {
                /* inlined library internals (androidx.recyclerview AsyncListDiffer); unreachable here
                val diffTask = argument as androidx.fragment.app.v1_2
                val differ = diffTask.h as androidx.recyclerview.widget.f_2
                if (differ.g == diffTask.c) {
                    val previousList = differ.f
                    val newList = diffTask.f
                    differ.e = newList
                    differ.f = Collections.unmodifiableList(newList)
                    val diffResult = target as androidx.recyclerview.widget.w_2
                    val listCallback = differ.a
                    val batchingCallback = if (listCallback is androidx.recyclerview.widget.g_2) listCallback else androidx.recyclerview.widget.g_2(listCallback as androidx.recyclerview.widget.c_2)
                    val postponedUpdates = ArrayDeque<androidx.recyclerview.widget.x_2>()
                    val diagonals = diffResult.a
                    var diagonalIndex = diagonals.size - 1
                    var currentSize = diffResult.e
                    var posY = diffResult.f
                    var posX = currentSize
                    // Walk the diagonals from the end and dispatch removals, insertions, moves and changes.
                    while (diagonalIndex >= 0) {
                        val diagonal = diagonals[diagonalIndex] as androidx.recyclerview.widget.v_2
                        val startX = diagonal.a
                        val length = diagonal.c
                        val endX = startX + length
                        val startY = diagonal.b
                        val endY = startY + length
                        var oldFlags: IntArray
                        var itemCallback: androidx.recyclerview.widget.c_2
                        do {
                            oldFlags = diffResult.b
                            itemCallback = diffResult.d
                            if (posX <= endX) {
                                break
                            }
                            posX--
                            val flag = oldFlags[posX]
                            // An entry with either 0xc bit set holds its partner's index in the
                            // bits above the low four. It is paired through postponedUpdates
                            // instead of being removed outright.
                            if ((flag and 0xc) != 0) {
                                val otherPos = flag shr 4
                                val update = androidx.recyclerview.widget.w_2.a(postponedUpdates, otherPos, false)
                                if (update != null) {
                                    // update.b was stored as currentSize - posX - 1 when
                                    // postponed, which is the distance from the end. Subtracting
                                    // it from the current size gives the position now. Example:
                                    // size 10 and posX 3 store 6. After two removals, size 8
                                    // yields 8 - 6 - 1 = 1.
                                    val movedTo = currentSize - update.b - 1
                                    batchingCallback.d(posX, movedTo)
                                    if ((flag and 4) != 0) {
                                        itemCallback.h(posX, otherPos)
                                        batchingCallback.c(movedTo, 1)
                                    }
                                } else {
                                    // No partner has been seen yet, so this entry waits. Its
                                    // position is kept relative to the end of the list, so later
                                    // size changes do not invalidate it.
                                    postponedUpdates.add(androidx.recyclerview.widget.x_2(posX, currentSize - posX - 1, true))
                                }
                            } else {
                                batchingCallback.b(posX, 1)
                                currentSize--
                            }
                        } while (true)
                        while (posY > endY) {
                            posY--
                            val flag = diffResult.c[posY]
                            if ((flag and 0xc) != 0) {
                                val otherPos = flag shr 4
                                val update = androidx.recyclerview.widget.w_2.a(postponedUpdates, otherPos, true)
                                if (update == null) {
                                    // Here the stored value is currentSize - posX, the count of
                                    // items at and after posX. Line 188 converts it back the same
                                    // way as line 165.
                                    postponedUpdates.add(androidx.recyclerview.widget.x_2(posY, currentSize - posX, false))
                                } else {
                                    batchingCallback.d(currentSize - update.b - 1, posX)
                                    if ((flag and 4) != 0) {
                                        itemCallback.h(otherPos, posY)
                                        batchingCallback.c(posX, 1)
                                    }
                                }
                            } else {
                                batchingCallback.a(posX, 1)
                                currentSize++
                            }
                        }
                        posX = diagonal.a
                        var oldPos = posX
                        var newPos = startY
                        for (step in 0 until length) {
                            // A low nibble of exactly 2 marks an item inside a diagonal that is
                            // reported through itemCallback.h and batchingCallback.c at its
                            // unchanged position.
                            if ((oldFlags[oldPos] and 0xf) == 2) {
                                itemCallback.h(oldPos, newPos)
                                batchingCallback.c(oldPos, 1)
                            }
                            oldPos++
                            newPos++
                        }
                        diagonalIndex--
                        posY = startY
                    }
                    // The batching callback may still hold a pending update. This flushes it
                    // before differ.a runs diffTask.g.
                    batchingCallback.e()
                    differ.a(previousList, diffTask.g as Runnable)
                }
                return
                */
            }
            5 -> {
                /* inlined library internals (androidx.work ListenableFuture await); unreachable here
                val continuation = target as CancellableContinuation<Any?>
                try {
                    continuation.resumeWith(Result.success((argument as x_2<*>).get()))
                } catch (e: Throwable) {
                    var cause = e.cause
                    if (cause == null) cause = e
                    // Cancellation cancels the continuation instead of resuming it with a failure.
                    // Both paths use the unwrapped cause when there is one.
                    if (e is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
                return
                */
            }
            6 -> {
                val resultFuture = target as SettableFuture<Any?>
                try {
                    resultFuture.set((argument as Worker).getForegroundInfo())
                } catch (e: Throwable) {
                    resultFuture.setException(e)
                }
                return
            }
            7 -> {
                /* inlined library internals (androidx.work Processor); unreachable here
                Processor.process(argument as Processor, target as WorkItem)
                return
                */
            }
            8 -> {
                /* inlined library internals (TradPlus CrossPro); unreachable here
                val d = (argument as com.tradplus.crosspro.network.banner.g_2)
                val instance = CPAdManager.getInstance(d.b.context)
                val campaignId = d.b.campaignId
                val cpAdResponse = d.b.cpAdResponse
                val adSourceId = d.b.adSourceId
                instance.startDownloadApp(campaignId, cpAdResponse, target as String, adSourceId)
                return
                */
            }
            9 -> {
                /* inlined library internals (TradPlus CrossPro); unreachable here
                val d = (argument as com.tradplus.crosspro.network.nativead.d_2)
                val instance = CPAdManager.getInstance(d.b.context)
                val campaignId = d.b.campaignId
                val cpAdResponse = d.b.cpAdResponse
                val adSourceId = d.b.adSourceId
                instance.startDownloadApp(campaignId, cpAdResponse, target as String, adSourceId)
                return
                */
            }
            10 -> {
                /* inlined library internals (TradPlus CrossPro); unreachable here
                val d = argument as com.tradplus.crosspro.ui.o_2
                d.a.hideLoading()
                CPAdManager.getInstance(d.a.context).startDownloadApp(d.a.cpAdResponse.campaign_id, d.a.cpAdResponse, target as String, d.a.adSourceId)
                return
                */
            }
            11 -> {
                /* inlined library internals (TradPlus CrossPro); unreachable here
                val d = argument as com.tradplus.crosspro.ui.f0_2
                CPAdManager.getInstance(d.a.context).startDownloadApp(d.a.cpAdResponse.campaign_id, d.a.cpAdResponse, target as String, d.a.adsourceId)
                return
                */
            }
            12 -> {
                /* inlined library internals (androidx.loader ModernAsyncTask); unreachable here
                val task = argument as LoaderTask
                val data = target
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, data)
                } else {
                    task.loader.dispatchOnLoadComplete(task, data)
                }
                // Status 3 is set after either dispatch, so it is also reached when the task was
                // cancelled.
                task.status = 3
                return
                */
            }
            13 -> {
                /* inlined library internals (Glide HardwareConfigState); unreachable here
                val hardwareState = HardwareConfigState.getInstance()
                // This must run on the main thread. The check comes before any state is changed.
                Util.assertMainThread()
                hardwareState.hardwareAllowed.set(true)
                (argument as FirstDrawWatcher).state.drawn = true
                val view = (argument as FirstDrawWatcher).view
                val listener = target as ViewTreeObserver.OnDrawListener
                view.viewTreeObserver.removeOnDrawListener(listener)
                (argument as FirstDrawWatcher).state.listeners.clear()
                return
                */
            }
            14 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val logger = (target as BillingClientImpl).eventLogger
                // Each timeout kind (14, 15, 16, 18) logs SERVICE_TIMEOUT and completes its
                // listener with an empty or null payload. The caller then always gets exactly one
                // answer.
                val result = BillingResponses.SERVICE_TIMEOUT
                val event = LoggingEvents.newEvent(24, 9, result)
                (logger as StringHelper).logEvent(event)
                val emptyList = zzai.zzk()
                (argument as ProductDetailsResponseListener).onDetailsResponse(result, emptyList)
                return
                */
            }
            15 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val logger = (target as BillingClientImpl).eventLogger
                val result = BillingResponses.SERVICE_TIMEOUT
                val event = LoggingEvents.newEvent(24, 11, result)
                (logger as StringHelper).logEvent(event)
                (argument as QueryCallback).onSingleResult(result, null)
                return
                */
            }
            16 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val logger = (target as BillingClientImpl).eventLogger
                val result = BillingResponses.SERVICE_TIMEOUT
                val event = LoggingEvents.newEvent(24, 7, result)
                (logger as StringHelper).logEvent(event)
                (argument as QueryCallback).onListResult(result, ArrayList())
                return
                */
            }
            17 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val client = target as BillingClientImpl
                val result = argument as BillingResult
                // Without a listener, the result is only logged and is otherwise lost.
                if ((client.broadcastManager.listener as PurchasesUpdatedListener?) != null) {
                    (client.broadcastManager.listener as PurchasesUpdatedListener).onPurchasesUpdated(result, null)
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
                */
            }
            18 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val logger = (target as BillingClientImpl).eventLogger
                val result = BillingResponses.SERVICE_TIMEOUT
                val event = LoggingEvents.newEvent(24, 3, result)
                (logger as StringHelper).logEvent(event)
                (argument as ResultCallback).onResult(result)
                return
                */
            }
            19 -> {
                /* inlined library internals (Play Billing BillingClientImpl); unreachable here
                val task = target as Future<*>
                // cancel(true) may interrupt the running task. The fallback runnable runs only if
                // this call found the task still pending, so a finished task never triggers it.
                if (!task.isDone && !task.isCancelled) {
                    task.cancel(true)
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!")
                    (argument as Runnable?)?.run()
                }
                return
                */
            }
            20 -> {
                val surface = argument as DrawingSurface
                val lock = surface.renderLock
                if (lock != null) {
                    synchronized(lock) {
                        // When no frame is pending and the surface is ready, this waits for a
                        // notify on the lock. A pending frame is consumed by clearing frameReady,
                        // so each frame is drawn once.
                        if (!surface.frameReady && surface.surfaceReady) {
                            try {
                                (lock as java.lang.Object).wait()
                            } catch (e: InterruptedException) {
                                // An interrupt ends the run without drawing.
                                return
                            }
                        } else {
                            surface.frameReady = false
                        }
                        // After waking, the surface may have gone away. In that case nothing is
                        // locked or drawn.
                        if (!surface.surfaceReady) {
                            return
                        }
                    }
                }
                val holder = target as SurfaceHolder
                val drawingSurface = argument as DrawingSurface
                synchronized(holder) {
                    var canvas: Canvas? = null
                    try {
                        canvas = (target as SurfaceHolder).lockCanvas()
                        if (canvas != null) {
                            DrawingSurface.drawToCanvas(drawingSurface, canvas)
                        }
                    } catch (e: IllegalArgumentException) {
                        // The frame is skipped when the canvas cannot be used.
                    } finally {
                        // unlockCanvasAndPost is called only for a canvas that lockCanvas actually
                        // returned. A failed lock therefore posts nothing.
                        if (canvas != null) {
                            (target as SurfaceHolder).unlockCanvasAndPost(canvas)
                        }
                    }
                }
                return
            }
            21 -> {
                /* inlined library internals (androidx.work WorkerWrapper); unreachable here
                // Work whose result is already cancelled is never started.
                if ((argument as WorkerWrapper).resultFuture.value !is Cancellation) {
                    try {
                        (target as x_2<*>).get()
                        androidx.work.u_2.a()
                        val workerClassName = (argument as WorkerWrapper).workSpec.workerClassName
                        val runner = argument as WorkerWrapper
                        runner.resultFuture.setFuture(runner.worker.startWork())
                    } catch (e: Throwable) {
                        (argument as WorkerWrapper).resultFuture.setException(e)
                    }
                }
                return
                */
            }
            22 -> {
                /* inlined library internals (androidx.work DelayedWorkTracker); unreachable here
                androidx.work.u_2.a()
                val workSpec = target as WorkSpec
                val id = workSpec.id
                (argument as DelayedWorkTracker).scheduler.schedule(workSpec)
                return
                */
            }
            23 -> {
                val socket = target as Socket
                val server = argument as HttpProxyCacheServer
                val pinger = server.pinger as Pinger
                try {
                    val request = GetRequest.read(socket.getInputStream())
                    val url = ProxyCacheUtils.decode(request.uri)
                    // A decoded URL of "ping" is answered directly. Every other URL is handed to
                    // the clients registered for it.
                    if ("ping" == url) {
                        Pinger.respondToPing(socket)
                    } else {
                        server.clientsFor(url).processRequest(request, socket)
                    }
                } catch (e: SocketException) {
                    // The client closed the connection.
                } catch (e: ProxyCacheException) {
                    TextUtils.isEmpty(ProxyCacheException("Error processing request", e).message)
                } catch (e: IOException) {
                    TextUtils.isEmpty(ProxyCacheException("Error processing request", e).message)
                } finally {
                    // The socket is closed on every path, including errors and the ping reply.
                    HttpProxyCacheServer.closeSocket(socket)
                    /* inlined library internals (AndroidVideoCache logger); unreachable here
                    CacheLog.debug("Opened connections: " + server.openConnectionCount())
                    */
                }
                return
            }
            24 -> {
                (target as CountDownLatch).countDown()
                val server = argument as HttpProxyCacheServer
                try {
                    // The loop ends on interrupt or on an IOException from accept, for example
                    // when the server socket is closed.
                    while (!Thread.currentThread().isInterrupted) {
                        val socket = (server.serverSocket as ServerSocket).accept()
                        (server.executor as ExecutorService).submit(r_2(server, false, socket, 23))
                    }
                } catch (e: IOException) {
                    TextUtils.isEmpty(ProxyCacheException("Error during waiting connection", e).message)
                }
                return
            }
            25 -> {
                /* inlined library internals (video player render view); unreachable here
                val renderView = (argument as VideoView).renderView
                if (renderView != null) {
                    val surfaceListener = (renderView as GSYVideoGLView).h
                    surfaceListener?.onSurfaceAvailable(target as Surface)
                }
                return
                */
            }
            26 -> {
                /* inlined library internals (kotlinx.coroutines HandlerContext); unreachable here
                (argument as CancellableContinuation<Any?>).resumeUndispatched(target as CoroutineDispatcher, Unit)
                return
                */
            }
            27 -> {
                /* inlined library internals (kotlinx.coroutines intrinsics); unreachable here
                // Resuming through the intercepted continuation lets its dispatcher deliver the
                // failure. Kind 26 resumes without dispatch instead.
                ContinuationIntrinsics.intercepted(target as Continuation<Any?>).resumeWith(Result.failure(argument as Throwable))
                return
                */
            }
            28 -> {
                /* inlined library internals (video player surface handler); unreachable here
                val controller = argument as MediaPlayerController
                MediaPlayerController.initHandler(controller)
                // initHandler may leave the handler null. In that case the surface is not
                // forwarded.
                if (MediaPlayerController.handlerOf(controller) != null) {
                    MediaPlayerController.handlerOf(controller).obtainMessage(111, target as SurfaceTexture).sendToTarget()
                }
                return
                */
            }
            else -> {
                /* inlined library internals (video player surface handler); unreachable here
                val controller = argument as MediaPlayerController
                MediaPlayerController.initHandler(controller)
                if (MediaPlayerController.handlerOf(controller) != null) {
                    MediaPlayerController.handlerOf(controller).obtainMessage(110, target as SurfaceHolder).sendToTarget()
                }
                return
                */
            }
        }
    }

    override fun toString(): String {
        // Only kind 0 adds its callback to the description. Other kinds use the default Object
        // text.
        if (kind == 0) {
            /* inlined library internals (guava Futures.CallbackListener.toString); unreachable here
            val helper = StringHelper(r_2::class.java.simpleName)
            val node = ValueNode(10, false)
            (helper.tail as ValueNode).next = node
            helper.tail = node
            node.value = argument as FutureCallback<*>
            return helper.toString()
            */
        }
        return super.toString()
    }

    /**
     * The meaning and type of target and argument depend on kind. A mismatch makes run fail with
     * ClassCastException.
     */
    constructor(target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    constructor(argument: Any?, flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Kind 20 draws to the holder of the given surface, taken once at construction.
     */
    constructor(drawingSurface: DrawingSurface) {
        this.kind = 20
        this.argument = drawingSurface
        val holder: SurfaceHolder = drawingSurface.holder
        this.target = holder
    }

    val target: Any?
    val argument: Any?
}

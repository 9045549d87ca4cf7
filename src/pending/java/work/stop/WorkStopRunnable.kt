package work.stop

import androidx.appcompat.widget.ActionMenuView
import androidx.work.u_2

import com.google.android.material.bottomappbar.BottomAppBar

import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.WorkerWrapper as WorkRunner
import androidx.work.impl.StartStopToken as WorkToken
/**
 * One Runnable serving two jobs picked by kind. For kind 0 the fields are reused: startId carries
 * the width and forced the animate flag.
 */
class WorkStopRunnable : Runnable {

    // kind 0：移动底栏菜单；kind 1：停止 token 对应的 Work
    val kind: Int
    val token: Any
    val target: Any
    val startId: Int
    val forced: Boolean

    constructor(processor: WorkProcessor, token: WorkToken, forced: Boolean, startId: Int) {
        this.kind = 1
        this.token = token
        this.target = processor
        this.startId = startId
        this.forced = forced
    }

    constructor(token: BottomAppBar, target: ActionMenuView, startId: Int, forced: Boolean) {
        this.kind = 0
        this.token = token
        this.target = target
        this.startId = startId
        this.forced = forced
    }

    override fun run() {
        when (kind) {
            0 -> {
                val width = startId
                val animate = forced
                val bottomAppBar = token as BottomAppBar
                val actionMenuView = target as ActionMenuView
                actionMenuView.translationX = bottomAppBar.F(actionMenuView, width, animate)
            }
            else -> {
                val processor = target as WorkProcessor
                val token = this.token as WorkToken
                val startId = this.startId
                val cancel = forced

                val id = token.id.workSpecId

                // The forced path removes the worker regardless of foreground state or token
                // registration, and interrupts whatever removeWorker returned.
                if (cancel) {
                    val runner: WorkRunner?
                    synchronized(processor.lock) {
                        runner = processor.removeWorker(id)
                    }
                    WorkProcessor.interrupt(runner, startId)
                } else {
                    // 只有 token 仍登记且不是前台任务时才中断
                    var registered = false
                    // Check and removal happen under processor.lock, so the maps cannot change
                    // between finding the token and removing its worker.
                    val runner: WorkRunner? = synchronized(processor.lock) {
                        // Foreground workers are never interrupted on the unforced path.
                        if (processor.foregroundWorkers.get(id) == null) {
                            val workerSet = processor.workTokens.get(id) as Set<*>?
                            if (workerSet != null && workerSet.contains(token)) {
                                registered = true
                                processor.removeWorker(id)
                            } else null
                        } else {
                            u_2.a()
                            null
                        }
                    }
                    // Stays false when the token is not in the registered set, so a stale token
                    // interrupts nothing.
                    if (registered) {
                        WorkProcessor.interrupt(runner, startId)
                    }
                }

                u_2.a()
                u_2.b("StopWorkRunnable")
                token.id.workSpecId
            }
        }
    }
}

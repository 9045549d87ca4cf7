/*
 * Runs one of two deferred actions, picked by the constructor used: shifting a bottom app bar's
 * menu view sideways, or stopping WorkManager work through its Processor. Both constructors fill
 * the same untyped fields, and run reads kind to choose a branch and cast the fields back to their
 * real types.
 */
package work.stop

import androidx.appcompat.widget.ActionMenuView

import com.google.android.material.bottomappbar.BottomAppBar

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
class WorkStopRunnable : Runnable {

    // kind 0：移动底栏菜单；kind 1：停止 token 对应的 Work
    val kind: Int
    /**
     * For kind 1, token holds a StartStopToken and target holds a Processor. For kind 0, they hold
     * a BottomAppBar and an ActionMenuView.
     */
    val token: Any
    val target: Any
    val startId: Int
    val forced: Boolean

    constructor(processor: Processor, token: StartStopToken, forced: Boolean, startId: Int) {
        this.kind = 1
        this.token = token
        this.target = processor
        this.startId = startId
        this.forced = forced
    }

    /**
     * In this constructor, startId carries the menu width and forced carries the animate flag.
     */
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
                // getActionMenuViewTranslationX is protected in BottomAppBar.
                val translationX = BottomAppBar::class.java.getDeclaredMethod("getActionMenuViewTranslationX", ActionMenuView::class.java, Int::class.java, Boolean::class.java)
                    .apply { isAccessible = true }
                // The reflected method returns an Int offset, which is converted to Float for
                // translationX.
                actionMenuView.translationX = (translationX.invoke(bottomAppBar, actionMenuView, width, animate) as Int).toFloat()
            }
            else -> {
                val processor = target as Processor
                val token = this.token as StartStopToken
                val startId = this.startId
                val cancel = forced

                // The forced path stops the work even when it runs in the foreground.
                if (cancel) {
                    processor.stopForegroundWork(token, startId)
                } else {
                    processor.stopWork(token, startId)
                }
            }
        }
    }
}

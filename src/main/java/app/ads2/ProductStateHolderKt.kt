/*
 * Tracks activities and the app's foreground state. It counts created minus destroyed activities,
 * keeps a weak reference to the last resumed activity when that activity is a BaseActivity, and
 * forwards each pause and resume to Adjust. As a process lifecycle observer, onStop marks the app
 * backgrounded when no resume is flagged and activities still exist, and onStart clears the mark.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.adjust.sdk.Adjust

import app.imagechooser.BaseBindingActivity as BaseActivity
import java.lang.ref.WeakReference

/**
 * 跟踪 Activity 生命周期与应用前后台切换：统计存活的 Activity 数量、
 * 记录最近恢复的 Activity，并向 Adjust 上报暂停与恢复。
 */
class ProductStateHolderKt : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Weak, so the activity can still be garbage collected; it refers to null when the resumed
     * activity is not a BaseActivity.
     */
    var activityRef: WeakReference<BaseActivity<*>?>? = null
    var activityCount: Int = 0
    var backgrounded: Boolean = false
    var resumedFlag: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        val curActivity = activityRef?.get()
        if (backgrounded) {
            backgrounded = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Example: two live activities with resumedFlag false give true; zero activities give
        // false.
        backgrounded = !resumedFlag && activityCount > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        activityRef = WeakReference(activity as? BaseActivity<*>)
        resumedFlag = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * SYNCHRONIZED lets the first access build a single tracker and add it as an observer once.
     */
    companion object {
        /**
         * 线程安全的单例；创建时注册到进程生命周期。
         */
        val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory.lifecycleProvider)
    }
}

package app.ui.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import app.fensatix.FensaTix;

/* library internal: the merged Runnable of Facebook's ViewObserver.process; no app code reaches this branch
import com.vungle.ads.internal.m1;
*/

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监听Activity全局布局变化的监听器。
 */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  // 静态存储的实例表
  public static final HashMap instances = new HashMap<>();
  
  // 弱引用持有Activity，避免直接引用Activity
  public final WeakReference<Activity> activityRef;

  public final Handler handler;

  public final AtomicBoolean pending;
  
  public ActivityLayoutListener(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
    // 将 Handler 绑定到主线程
    this.handler = new Handler(Looper.getMainLooper());
    this.pending = new AtomicBoolean(false);
  }

  // 在主线程上执行任务：已在主线程时直接运行，否则投递到主线程
  public final void checkLayout() {
    // Once the crash guard has flagged this object, every later call returns at once and does
    // nothing.
    if (FensaTix.isTracked(this)) {
      return;
    }
    try {
      /* library internal: Facebook's ViewObserver.process runnable (merged as com.vungle.ads.internal.m1, branch 7); no app code reaches this branch
      m1 task = new m1(this, 7);
      // On the main thread the task runs inline and synchronously. From any other thread it is
      // deferred through the main-looper handler, so it always runs on the UI thread.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        task.run();
      } else {
        handler.post(task);
      }
      */
    } catch (Throwable e) {
      FensaTix.reportCrash(this, e);
    }
  }

  @Override
  public final void onGlobalLayout() {
    if (FensaTix.isTracked(this)) {
      return;
    }
    try {
      // Every global layout pass triggers a check, so this can run many times per frame change.
      checkLayout();
    } catch (Throwable e) {
      FensaTix.reportCrash(this, e);
    }
  }
}

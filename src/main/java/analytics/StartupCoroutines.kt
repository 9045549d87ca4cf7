package analytics

import android.app.Activity
import com.fc.app.data.entity.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block App launches on IO at start when no home cache is stored: loads home page 0 into
 * HomeCachePreloader through HomeCacheCollector.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HomeCacheCoroutine(kind: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { HomeCacheCollector().collectHomeCache() }

/**
 * The main-thread block App.processTask runs when a task finished away from its producing
 * screen: the top snackbar "done" prompt of TaskSnackbarShower.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TaskDoneCoroutine(task: TaskModel, activity: Activity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { TaskSnackbarShower(task, activity).show() }

/**
 * The block App launches on IO at start: loads the remote config into SubscriptionManager.config
 * (loadConfig).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StartupSyncCoroutine(kind: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { loadConfig() }

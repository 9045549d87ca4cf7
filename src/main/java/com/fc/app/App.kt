/*
 * Builds and holds the process-wide state of the app. In the main process, onCreate sets the
 * locale, starts messaging, attribution, analytics and billing clients, registers lifecycle,
 * network and download-complete listeners, and launches startup coroutines in the shared scope.
 * The companion's processTask reads one task's server status and logs the outcome. It may run a
 * finish coroutine on the main thread, and in most outcomes it writes the newest record to the
 * task table through getDatabase. runningTaskIds holds a task id from the moment processTask takes
 * it until processTask leaves. downloadWithPermission checks sign-in before it asks for storage
 * permission, and it clears idle, the flag that the screens read and write under several alias
 * names.
 */
package com.fc.app

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.DownloadManager
import android.app.LocaleManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.billingclient.api.BillingClient
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.facechat.deepswap.R
import com.fc.app.data.db.AppDB
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import com.fc.app.module.make.LipSyncMakingActivity
import com.fc.app.module.make.MakingActivity
import com.fc.app.module.make.VideoMakingActivity
import com.fc.app.module.photo.making.PhotoMakingActivity
import com.fc.app.module.preview.AiVideoResultActivity
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory

import analytics.AnalyticsTracker
import analytics.AppActivityCallbacks
import analytics.AppContext
import analytics.AppHelper
import analytics.BillingManager
import analytics.HomeCacheCoroutine
import analytics.NetworkStateCallback
import analytics.OrderSync
import analytics.PendingOrders
import analytics.PrefsStore
import analytics.StartupSyncCoroutine
import analytics.SubscriptionManager
import analytics.TaskDoneCoroutine

import app.net.TaskStatusFlow

import app.signin.ClassNameMatcher

import app.task.TaskHelper

import app.tasks.AppHolder
import app.tasks.AppLifecycleObserver
import app.tasks.PendingTasksCoroutine
import app.viewmodel2.AppViewModelStoreOwner

import app.ui.ObjectWrapper as BillingSetupListener

import callback.SdkCallback

import androidx.core.content.ContextCompat
import app.dialog2.LoginPromptDialog
import download.DownloadCompleteReceiver

import holder.ContextHolders

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import language.LocaleActivityCallbacks
import language.LocaleIdleHandler

import listener.AppsFlyerStartListener
import listener.LicenseListener

import locale.LocaleHelper

import kotlinx.coroutines.SupervisorJob
import purchase.BillingInitListener

import app.util.misc.TaggedHolder as ReferrerStateListener

import settings.LanguageSettings

import analytics.ActivityTracker
/**
 * 全局 Application 类
 * 1.初始化各 SDK 与全局状态
 * 2.轮询任务状态并更新数据库任务记录
 * 3.提供给activity调用，申请权限后执行下载
 */
open class App : Application() {
    @kotlin.jvm.JvmField
    var timestamp: kotlin.Long = 0
    // 应用级 CoroutineScope，用于协程调度
    lateinit var scope: CoroutineScope
    // 数据库实例，使用懒加载
    private val database: Lazy<AppDB> = lazy { AppDB.create(this) }
    // 开始下载前置为 false
    @kotlin.jvm.JvmField
    var idle: kotlin.Boolean = true
    // The names the screens use for idle: false before they open the camera, a picker, billing or
    // sign-in, true again when nothing was opened.
    var cameraUnavailable: kotlin.Boolean by this::idle
    /**
     * Each alias delegates to idle itself and has no field of its own, so setting ready = true
     * also makes cameraUnavailable, pickingAudio and every other alias read true.
     */
    var ready: kotlin.Boolean by this::idle
    var checkOnResume: kotlin.Boolean by this::idle
    var resumeEnabled: kotlin.Boolean by this::idle
    var externalLaunchPending: kotlin.Boolean by this::idle
    var pickingAudio: kotlin.Boolean by this::idle
    // The names the screens use for scope.
    val appScope: CoroutineScope get() = scope
    /**
     * Both properties and the function return the one scope that onCreate creates, so reading any
     * of them before onCreate throws an uninitialized lateinit error.
     */
    val applicationScope: CoroutineScope get() = scope
    fun applicationScope(): CoroutineScope = scope
    // Download ids by url, and task types by download id, for downloads still under way.
    @kotlin.jvm.JvmField
    val downloadIds = java.util.concurrent.ConcurrentHashMap<kotlin.String, kotlin.Long>()
    @kotlin.jvm.JvmField
    val downloadTypes = java.util.concurrent.ConcurrentHashMap<kotlin.String, kotlin.Int>()
    @kotlin.jvm.JvmField
    val pendingList: kotlin.collections.ArrayList<TaskModel> = java.util.ArrayList()
    //正在轮询的任务id集合
    @kotlin.jvm.JvmField
    val runningTaskIds = java.util.Collections.synchronizedSet(linkedSetOf<kotlin.String>())
    @kotlin.jvm.JvmField
    val taskQueue = java.util.concurrent.ConcurrentLinkedQueue<TaskModel>()
    @kotlin.jvm.JvmField
    val cache: kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Any?> = kotlin.collections.LinkedHashMap()
    @kotlin.jvm.JvmField
    val map: kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Any?> = kotlin.collections.LinkedHashMap()
    
    // 返回数据库实例，使用懒加载
    fun getDatabase(): AppDB {
        // The first call builds AppDB through AppDB.create, and later calls return that same
        // instance. The default lazy mode lets only one thread run the builder.
        return database.value
    }
    
    companion object {
        // 查询任务结果，按当前页面决定是否提示，并更新数据库中的任务记录
        @JvmStatic
        suspend fun processTask(app: App, task: TaskModel) {
            try {
                app.runningTaskIds.add(task.id)
                // The one-second wait happens before the stored record is read, so a status
                // written meanwhile by another caller is seen.
                delay(1000)
                val old = app.getDatabase().taskDao().getTaskById(task.id)
                // A stored status of 2 ends the call at once, with no network query and no events.
                if (old != null && old.status == 2) {
                    app.runningTaskIds.remove(task.id)
                    return
                }
                if (old != null && old.type == 1) {
                    // Stored tasks of type 1 are not queried during their first 60000 ms. Example:
                    // a createTime 45 s in the past gives 45000 < 60000, so the call returns. A
                    // null createTime counts as 0, so the elapsed time is huge and the query goes
                    // ahead.
                    if (System.currentTimeMillis() - (old.createTime ?: 0L) < 60000) {
                        app.runningTaskIds.remove(task.id)
                        return
                    }
                }
                // Only the first value emitted by the flow is used, and an empty flow gives null,
                // which leads to the else branch below.
                val r = TaskStatusFlow(task.id).firstOrNull()
                r.toString()
                if (r != null) {
                    if (r.status == 2) {
                        SubscriptionManager.startUserInfoPolling()
                        // The record is read a second time because it can turn to status 2 while
                        // the network call runs. In that case r is saved and none of the success
                        // events or finish handling below happen, so they run once per task.
                        val ghost = app.getDatabase().taskDao().getTaskById(task.id)
                        if (ghost != null && ghost.status == 2) {
                            app.runningTaskIds.remove(task.id)
                            app.getDatabase().taskDao().insertTask(r)
                            return
                        }
                        AnalyticsTracker.logFuncShare(r.type.toString(), r.cardId.toString(), r.tmplId.toString())
                        // Each of types 5, 4 and 10 sends its own event code on success, and other
                        // types send only the share log above.
                        if (r.type ==5) {
                            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1206))
                        }
                        if (r.type ==4) {
                            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1109))
                        }
                        if (r.type ==10) {
                            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(2107))
                        }
                        val act = AppContext.getCurrentActivity()
                        if (act != null) {
                            // These empty branches pair a result type with the screen that shows
                            // that kind of result. When that screen is on top, nothing is run here
                            // and the record is only saved below.
                            if ((r.type == 1 || r.type == 2 || r.type == 3) && act is MakingActivity) {
                            } else if (r.type == 11 && act is VoiceCloningActivity) {
                            } else if ((r.type == 22 || r.type == 21) && act is VoiceImitatingActivity) {
                            } else if (r.type ==4 && (act is DoublePersonVideoPhotoChooseActivity)) {
                                // Type 4 on either of these two screens saves and returns here,
                                // which ends the same way as the save after the if-chain.
                                app.runningTaskIds.remove(task.id)
                                app.getDatabase().taskDao().insertTask(r)
                                return
                            } else if (r.type ==4 && (act is AiVideoResultActivity)) {
                                app.runningTaskIds.remove(task.id)
                                app.getDatabase().taskDao().insertTask(r)
                                return
                            } else if (((r.type ==5) && (act is LipSyncMakingActivity))
                                || (((r.type ==6) || (r.type ==7) || (r.type ==8)) && (act is PhotoMakingActivity))
                                    || ((r.type ==9) || (r.type ==10)) && (act is VideoMakingActivity)) {
                            } else {
                                // TaskDoneCoroutine runs on the main thread with the result and
                                // the current activity. It runs only when the top screen is not
                                // one of the paired ones above.
                                withContext(Dispatchers.Main, TaskDoneCoroutine(r, act, null))
                            }
                        }
                        app.runningTaskIds.remove(task.id)
                        app.getDatabase().taskDao().insertTask(r)
                        return
                    } else if (r.status == -1) {
                        // On failure the same user-info polling runs as on success, and the
                        // failure is logged with errMsg. A null errMsg is sent as an empty string.
                        SubscriptionManager.startUserInfoPolling()
                        AnalyticsTracker.logFuncSave(r.type.toString(), r.cardId.toString(), r.tmplId.toString())
                        if (r.type == 5) AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1207), params = hashMapOf<kotlin.String, kotlin.String>(AnalyticsTracker.errorKey to (r.errMsg ?: "")))
                        if (r.type == 4) AnalyticsTracker.logErrorMessage(r.errMsg ?: "")
                        if (r.type == 10) AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(2108), params = hashMapOf<kotlin.String, kotlin.String>(AnalyticsTracker.errorKey to (r.errMsg ?: "")))
                        val ghost = app.getDatabase().taskDao().getTaskById(task.id)
                        // The failure is posted to the app view model only when the stored record
                        // is missing or not yet marked -1, so the same failure is posted once.
                        if (ghost == null || ghost.status != -1) {
                            AppViewModelStoreOwner.getAppViewModel().post(r, TaskModel::class.java.name)
                        }
                    }
                    // Any other status, meaning neither 2 nor -1, only clears the running mark and
                    // stores r.
                    app.runningTaskIds.remove(task.id)
                    app.getDatabase().taskDao().insertTask(r)
                } else {
                    // With no result, a 3 s wait comes before the id is freed, and then the
                    // unchanged input task is saved.
                    delay(3000)
                    app.runningTaskIds.remove(task.id)
                    app.getDatabase().taskDao().insertTask(task)
                }
            } catch (e: kotlin.Exception) {
                // An exception frees the id but writes nothing, so the stored record keeps its
                // previous state.
                e.printStackTrace()
                app.runningTaskIds.remove(task.id)
            }
        }
    }
    
    // 附加基础上下文，用于设置自定义 Context
    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super receives it, so the resources of the
        // Application use the locale from LocaleHelper from the start.
        LocaleHelper.wrap(base).let {
            super.attachBaseContext(it)
        }
    }

    // 申请存储权限后执行下载任务
    fun downloadWithPermission(activity: AppCompatActivity, taskModel: TaskModel) {
        // Offline there is only a failure toast and, at most, one no-network dialog.
        // idle keeps its value and no permission request is made.
        if (!AppContext.isLoggedIn()) {
            // This branch runs when AppContext.isLoggedIn() is false. The static isShowing flag
            // keeps a second prompt from opening while one is up.
            Toast.makeText(AppHolder.app, getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
            if (!LoginPromptDialog.isShowing) {
                val act = AppContext.getCurrentActivity()
                if (act != null && !act.isFinishing && !act.isDestroyed) {
                    if (act is FragmentActivity) {
                        // Showing a dialog after the fragment state is saved would throw, so in
                        // that case no dialog is shown and the flag stays false.
                        if (!act.supportFragmentManager.isStateSaved) {
                            LoginPromptDialog.isShowing = true
                            val dialog = LoginPromptDialog()
                            LoginPromptDialog.instance = dialog
                            dialog.show(act.supportFragmentManager, LoginPromptDialog::class.java.name)
                        }
                    }
                }
            }
            return
        }
        // idle becomes false before the permission request. Setting it back is left to code
        // outside this method.
        idle = false
        val permissions = XXPermissions.with(activity)
        permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // TaskHelper gets this App, the task and the activity as the permission callback, so the
        // download step runs from there once the request is answered.
        permissions.request(TaskHelper(this, taskModel, activity))
    }
    
    // 应用启动时的初始化逻辑，如注册回调、初始化各 SDK 等
    override fun onCreate() {
        super.onCreate()
        AppHolder.app = this
        // SupervisorJob keeps the failure of one launched coroutine from cancelling the others.
        // The scope is created before the process checks, so every process has one.
        scope = CoroutineScope(SupervisorJob())
        val am = AppHolder.app.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processes: MutableList<ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
        // When the system returns no process list, the rest of startup is skipped.
        if (processes == null) return
        // 只在主进程中继续初始化
        var isMainProcess = false
        for (info in processes) {
            // The main process runs under the package name, so a match means this is the main
            // process. Any other process stops at the next line.
            if (AppHolder.app.packageName == info.processName) {
                isMainProcess = true
                break
            }
        }
        if (!isMainProcess) return
        // 新用户首次打开App
        if (PrefsStore.getBoolean("new_user", true)) {
            // The flag is cleared before the event is sent, so event 10000 fires only on the first
            // launch that gets this far.
            PrefsStore.putBoolean("new_user", false)
            AnalyticsTracker.dispatchEvent(10000.toString(), highPriority = true)
        }
        // App启动
        AnalyticsTracker.dispatchEvent(10001.toString(), highPriority = true)
        // The null check lets the locale setup run once, and it stores this App in
        // LocaleHelper.application.
        if (LocaleHelper.application == null) {
            LocaleHelper.application = this
            val conf: Configuration = getResources().getConfiguration()
            LocaleList.setDefault(conf.locales)
            registerActivityLifecycleCallbacks(LocaleActivityCallbacks())
            if (Build.VERSION.SDK_INT >= 33) {
                val lm = getSystemService(LocaleManager::class.java)
                if (lm != null) {
                    if (LanguageSettings.isFollowSystem(this)) {
                        // On API 33 and later, following the system sets an empty locale list,
                        // which hands the choice to the system. Otherwise a list with the one
                        // locale from LocaleHelper is set.
                        lm.applicationLocales = LocaleList.getEmptyLocaleList()
                    } else {
                        lm.applicationLocales = LocaleList(LocaleHelper.getLocale(this))
                    }
                }
            }
            Looper.myQueue().addIdleHandler(LocaleIdleHandler(this))
        }
        // Both values come from the same LocaleHelper.getLocale call, for example language "en"
        // and country "US".
        AppHolder.language = LocaleHelper.getLocale(this).language
        AppHolder.country = LocaleHelper.getLocale(this).country
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
        // Any exception from the messaging calls is dropped by runCatching, and startup continues.
        runCatching {
            val messaging = FirebaseMessaging.getInstance()
            messaging.isAutoInitEnabled
            (messaging.token as com.google.android.gms.tasks.Task<Any?>).addOnCompleteListener(SdkCallback(20))
            messaging.token.addOnFailureListener(SdkCallback(21))
        }
        AppHolder.firebaseAnalytics = Firebase.analytics
        // The build value "ro" picks the Adjust environment. When it equals "5", the SDK uses
        // production with logs suppressed; any other value uses sandbox with verbose logs.
        if (AppContext.getBuildValue("ro") == "5") {
            val c = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
            c.setProcessName(packageName)
            c.setLogLevel(LogLevel.SUPPRESS)
            c.setOnAttributionChangedListener(SdkCallback())
            Adjust.initSdk(c)
        } else {
            val c = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "sandbox")
            c.setProcessName(packageName)
            c.setLogLevel(LogLevel.VERBOSE)
            c.setOnAttributionChangedListener(SdkCallback())
            Adjust.initSdk(c)
        }
        // The install-referrer connection runs under the same "ro" test, and runCatching drops any
        // error it throws.
        runCatching {
            if (AppContext.getBuildValue("ro") == "5") {
                val refClient = InstallReferrerClient.newBuilder(this).build()
                refClient.startConnection(ReferrerStateListener(refClient, 21))
            }
        }
        AppHolder.app.registerActivityLifecycleCallbacks(AppActivityCallbacks())
        scope.launch(block = PendingTasksCoroutine(this, null))
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        val contextHolder = ContextHolders.getInstance()
        contextHolder.context = getApplicationContext()
        runCatching {
            // The license check runs only while "kv_lvl_tracked" is false and "ro" is "5". A
            // thrown exception is printed, and startup carries on.
            if (!PrefsStore.getBoolean("kv_lvl_tracked", false) && AppContext.getBuildValue("ro") == "5") {
                AppHelper.checkLicense(getApplicationContext(), LicenseListener(24))
            }
        }.exceptionOrNull()?.printStackTrace()
        // Orders stored by PendingOrders are synced at start only when at least one is present.
        val orders = PendingOrders.load()
        if (orders.isNotEmpty()) {
            orders.size
            OrderSync.sync()
        }
        // 连接 Google Play 结算服务
        val initListener = BillingInitListener()
        initListener.context = getApplicationContext()
        // getAndSet(true) lets only the first caller set up billing. The flag stays true even when
        // the store app is missing, so the check is not repeated.
        if (!BillingManager.initStarted.getAndSet(true)) {
            val packageManager = getApplicationContext().packageManager
            val hasPlayStore = try {
                // getPackageInfo throws NameNotFoundException when that package is not installed.
                // That case shows a toast and builds no billing client.
                packageManager.getPackageInfo("com.android.vending", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Toast.makeText(initListener.context, R.string.billing_not_installed, Toast.LENGTH_SHORT).show()
                false
            }
            if (hasPlayStore) {
                val billingClient = BillingClient.newBuilder(getApplicationContext())
                    .enablePendingPurchases()
                    .setListener(BillingManager)
                    .build()
                BillingManager.billingClient = billingClient
                // BillingManager gets the client before the connection starts, so purchase updates
                // sent to it as listener can use that client.
                billingClient.startConnection(BillingSetupListener(initListener, 12))
            }
        }
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(NetworkStateCallback())
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // On API 33 and later the receiver is registered through ContextCompat. Below that, the
        // plain registerReceiver call is used.
        if (Build.VERSION.SDK_INT >= 33) {
            // Because of RECEIVER_EXPORTED, the receiver gets the download-complete broadcast sent
            // by the system download manager.
            ContextCompat.registerReceiver(this, DownloadCompleteReceiver(), filter, ContextCompat.RECEIVER_EXPORTED)
        } else {
            registerReceiver(DownloadCompleteReceiver(), filter)
        }
        ClassNameMatcher.application = this
        // These three calls start right after startup, and the two coroutines below run on the IO
        // dispatcher.
        SubscriptionManager.startUserInfoPolling()
        SubscriptionManager.syncProducts()
        SubscriptionManager.syncPurchases()
        AppHolder.app.scope.launch(Dispatchers.IO, block = StartupSyncCoroutine(2, null))
        try {
            val cacheStr = PrefsStore.getString("home_cache_data_new", "")
            // The home cache coroutine starts only when no cached home data string is stored. A
            // throw from reading the preference is printed and skipped.
            if (cacheStr == null || cacheStr.isEmpty()) {
                AppHolder.app.scope.launch(Dispatchers.IO, block = HomeCacheCoroutine(2, null))
            }
        } catch (e: kotlin.Exception) {
            e.printStackTrace()
        }

        // AppsFlyer starts only when "ro" equals "5". Inside this block the first half of isDebug
        // is false, so the debug log follows the "bi" build value.
        if (AppContext.getBuildValue("ro") == "5") {
            val af = AppsFlyerLib.getInstance()
            val isDebug = (AppContext.getBuildValue("ro") != "5") || ((AppContext.getBuildValue("bi") == "true"))
            af.setDebugLog(isDebug)
            af.init("YOUR_APPSFLYER_DEV_KEY", null, applicationContext)
            af.start(applicationContext, "YOUR_APPSFLYER_DEV_KEY", AppsFlyerStartListener(24))
        }
    }

    // 应用终止时的清理逻辑，如解绑服务、清空引用等
    override fun onTerminate() {
        // The license manager is destroyed, and both of its static references are cleared. The
        // platform calls onTerminate only in emulated process environments.
        super.onTerminate()
        val instance = AppHelper.licenseManager
        instance?.onDestroy()
        AppHelper.licenseManager = null
        AppHelper.licenseCallback = null
    }
}

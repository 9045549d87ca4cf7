/*
 * Prepares the test application like a device before App.onCreate runs, and holds the helpers the
 * flow tests share. onCreate sets up Firebase and androidx startup and fakes media, Play Store
 * services and billing. It names the networks, starts the test server if none runs, calls
 * App.onCreate, then clears the subscription state that earlier tests left in statics. ServerRule
 * starts a server per test class or reuses the one HostApp started, and stops it afterwards.
 */
package com.fc.app

import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.repo.AppRepository
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.firebase.FirebaseApp
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource
import stubserver.StubServer
import java.io.File
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageInfo
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.android.vending.BillingService
import com.google.gson.JsonArray
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.LiveData

/**
 * The app as a device starts it: a device runs the manifest's FirebaseInitProvider and androidx
 * InitializationProvider before App.onCreate, Robolectric does not (robolectric/robolectric#8461),
 * so this does those steps first.
 */
class HostApp : App() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Robolectric's MediaPlayer decodes nothing and refuses a source it has no length for:
        // each source plays as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A device with the Play Store, whose install referrer and advertising id services don't
        // answer here.
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        // Declaring these actions unbindable makes bindService fail for them instead of waiting on
        // a connection that never comes.
        listOf("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE",
            "com.google.android.gms.ads.identifier.service.START").forEach { shadowOf(this).declareActionUnbindable(it) }
        // A device is online and the app's server is up when the app starts: what it fetches once at
        // start (the paywall's texts and templates) does not depend on which test runs first.
        nameNetworks()
        // The server must run before super.onCreate, whose start-up fetches go to it; ServerRule
        // then reuses this one.
        if (ServerRule.running == null) ServerRule().start()
        // Each test's app is a new process, whose billing client connects anew (the app's statics
        // outlive a test here).
        analytics.BillingManager.initStarted.set(false)
        // The Play Store's billing service answers (stubs/com/android/vending), selling the server's goods.
        val billing = ComponentName("com.android.vending", BillingService::class.java.name)
        val bind = "com.android.vending.billing.InAppBillingService.BIND"
        // Registers the billing component and its bind action, so the bind intent resolves to it.
        shadowOf(packageManager).addServiceIfNotPresent(billing)
        shadowOf(packageManager).addIntentFilterForService(billing, IntentFilter(bind))
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setPackage(billing.packageName).setComponent(billing),
            billing, BillingService(this, ServerRule.running!!.store().catalogue("goods", JsonArray()).asJsonArray))
        // App.onCreate runs only after every fake above is in place.
        super.onCreate()
        // Nor has it a user before its database has one: no screen may see the last test's user.
        analytics.SubscriptionManager.run { pollingActive = false; loginFlowActive = false; premiumChecked = false }
        // Resets the LiveData's value to NOT_SET, so observers see no user until one is loaded.
        ReflectionHelpers.setField(analytics.SubscriptionManager.userLiveData, "mData", ReflectionHelpers.getStaticField<Any>(LiveData::class.java, "NOT_SET"))
        // -1 is LiveData's start version, so a new observer is not handed a stale value.
        ReflectionHelpers.setField(analytics.SubscriptionManager.userLiveData, "mVersion", -1)
    }
}

/**
 * Robolectric's default networks (mobile connected, Wi-Fi not) have no type names, which the app
 * reads to tell them apart before each request; a device names them.
 */
fun nameNetworks() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // Wi-Fi networks are named WIFI, and every other type is named MOBILE.
    cm.allNetworkInfo.forEach { info ->
        ReflectionHelpers.setField(info, "mTypeName", if (info.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
    }
}

/**
 * A new install on named networks: its own device id, so the server's per-user counts and works
 * start afresh for it.
 */
fun newInstall() {
    nameNetworks()
    // A random UUID on each call, so the server treats the next requests as a new user.
    analytics.PrefsStore.putStringPref("globalUUID", java.util.UUID.randomUUID().toString())
}

/** The stub server on the address in the app's settings.json, for a test class (one at a time). */
class ServerRule : ExternalResource() {
    val server: StubServer get() = running!!

    fun start() {
        // Reads the address from the app's settings file in the source tree, relative to the
        // working directory.
        running = StubServer.start(File("src/main/assets/settings.json"))
    }

    override fun before() {
        if (running == null) start()
    }

    override fun after() {
        // Stopping and clearing lets the next class's app start a fresh server.
        running?.stop()
        running = null
    }

    companion object {
        /**
         * Shared across test classes, so only one server runs at a time.
         */
        var running: StubServer? = null
    }
}

/** The first template of [funcType] in the server's cards, as the home and try-clothes tabs get them. */
@Suppress("UNCHECKED_CAST")
fun template(funcType: Int): TemplateModel = runBlocking {
    // Try-clothes templates (func 10) are listed on their own tab, 1.
    (AppRepository.get().pageFlow(if (funcType == 10) 1 else 0, false).first() as Result<List<CardModel>?>).getOrThrow()!!
        .flatMap { it.list.orEmpty() }.first { it.funcType == funcType }
}

/** Runs the main looper while background work goes on, until [done] holds or [seconds] pass. */
fun await(seconds: Int = 10, done: () -> Boolean) {
    // Ten polls a second: the default 10 s is 100 polls of 100 ms. On timeout it returns silently
    // and leaves the caller's assertion to fail.
    repeat(seconds * 10) {
        // Idling before each check runs whatever background work has posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }
}

/**
 * Polls the user info now, from the first of its delays as a new process does: the failed polls of
 * earlier tests' apps (same JVM, same statics) would otherwise have moved it on to minutes.
 */
fun pollUserInfoNow() {
    analytics.SubscriptionManager.retryIndex = 0
    analytics.SubscriptionManager.startUserInfoPolling()
}

/** Sets aside the screens started so far, so the next one read is the one a step starts. */
fun clearStartedScreens() {
    // Each read pops one started intent, so the loop empties the queue.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
}

/** Lays the list out on a phone-sized screen and taps the row at [position], as a finger does. */
fun RecyclerView.tapRow(position: Int) {
    // measure(0, 0) passes UNSPECIFIED specs; the 1080 x 1920 layout gives rows bounds, so the
    // holder exists.
    measure(0, 0); layout(0, 0, 1080, 1920)
    // !! fails when the row at that position is not laid out.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** A [width] x [height] photo of one [color] in the app's cache, as the gallery hands one back. */
fun photo(name: String, width: Int, height: Int, color: Int) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
    // Overwrites any file of that name; PNG is lossless, so every pixel keeps the exact colour.
    outputStream().use { android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

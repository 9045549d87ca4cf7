/*
 * Follows the app from StartActivity through the screens it starts, and checks the main screen's
 * tabs, the Mine tab's links, the home grid, the report sheet, rating, cache clearing and Glide
 * setup. All of this runs against one stub server shared by the class. follow is the driver: it
 * builds StartActivity, then repeatedly idles the main looper, drains the intents the application
 * started and builds each one as the new current screen. When nothing new has started, it taps
 * that screen's goOn view. It stops once the target class has been shown or its time budget is
 * spent. show records every screen it builds as printed texts and a PNG under target/screens, and
 * tests that read nextStartedActivity clear the started intents first so older ones do not answer.
 */
package com.fc.app

import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Intent
import app.dialog2.RatingDialog
import com.fc.app.module.other.FeedbackActivity
import com.fc.app.module.other.SettingsActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.dialog2.ReportDialogFragment
import navigation.FragmentNavigator
import com.fc.app.data.entity.ReportModel
import androidx.recyclerview.widget.RecyclerView
import app.repo.AppRepository
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.home.ClassifyVideoListActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import analytics.PrefsStore
import org.robolectric.RobolectricTestRunner
import com.fc.app.module.MainActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.fc.app.module.start.StartActivity
import com.fc.app.module.start.first.FirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.chooser.HomeFragment
import garberio.ui.GarbeRioFragment
import app.preview.PreviewFragment
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.app.Activity
import android.graphics.Bitmap
import com.facechat.deepswap.R
import org.robolectric.RuntimeEnvironment
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import util.ViewUtils
import app.ui.binding.ActivityMainBinding
import android.view.ViewGroup
import android.widget.TextView
import java.io.FileOutputStream
import java.io.File

/** The app's start, run as the manifest joins it (App, then StartActivity), against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = nameNetworks()

    /** Prints a screen's class and visible texts and writes its screenshot to target/screens. */
    private fun show(activity: android.app.Activity, name: String = activity.javaClass.simpleName) {
        // The decor view is measured with EXACTLY specs and laid out, so both the texts and the
        // screenshot come from a 720x1280 layout.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Returning before descending skips a hidden view's whole subtree, and both INVISIBLE
            // and GONE count as hidden.
            if (v.visibility != View.VISIBLE) return
            // Blank texts are left out, so empty labels do not clutter the printed list.
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("screen ${activity.javaClass.name}: $texts")
        // With the class's NATIVE graphics mode, draw renders real pixels into this ARGB_8888
        // bitmap.
        val shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screens").mkdirs()
        // The file name defaults to the simple class name, so a screen shown twice overwrites its
        // earlier file. That is why the main screen's tabs pass their own names. use closes the
        // stream even if compress throws.
        FileOutputStream("target/screens/$name.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The start command: launches StartActivity and follows each screen that the app starts, as a
     * device would, showing each one, until [last] is shown. On the guide and the subscription
     * screen it taps what a user taps to go on (continue, close). Returns the shown screens' classes.
     */
    private fun follow(last: Class<*>, seconds: Int): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // A var, replaced every time a started intent is built, so goOn is looked up on the screen
        // the app is on.
        var screen: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        show(screen)
        val shown = arrayListOf(screen.javaClass.name)
        // Each round sleeps 100 ms only when nothing new started. A budget of 15 is 150 rounds,
        // about 15 s of waiting plus the time spent building screens.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands the started intents back newest first.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) {
                // Taps the current screen's goOn view, if its class has one. The sleep then gives
                // background work, such as network answers, time before the next idle.
                goOn[screen.javaClass]?.let { screen.findViewById<View>(it).performClick() }
                Thread.sleep(100)
                return@repeat
            }
            for (next in started) {
                @Suppress("UNCHECKED_CAST")
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                show(screen)
                shown.add(screen.javaClass.name)
            }
            // The check comes after the whole batch, so a screen started together with the target
            // is still recorded. That is how the later-launch list ends with GoogleVipActivity
            // after MainActivity.
            if (last.name in shown) return shown
        }
        // When time runs out the screens shown so far are returned, so the failing equality shows
        // how far the chain got.
        return shown
    }

    /** What a user taps to leave a screen that waits for them. */
    private val goOn: Map<Class<*>, Int> = mapOf(FirstActivity::class.java to R.id.tv_continue, GoogleVipActivity::class.java to R.id.iv_close)

    @Test
    fun firstLaunchShowsTheGuideThenTheMainScreen() {
        // The guide's last page opens the subscription screen; closing it opens the main screen.
        assertEquals(
            listOf(StartActivity::class.java, FirstActivity::class.java, GoogleVipActivity::class.java, MainActivity::class.java).map { it.name },
            follow(MainActivity::class.java, 15)
        )
    }

    @Test
    fun laterLaunchOpensTheMainScreen() {
        // Setting first_guide to false is what leaves FirstActivity out of the expected chain.
        PrefsStore.putBooleanPref("first_guide", false)
        // As on a later launch, the device's user is saved (here by this start's poll) before the start screen waits for it.
        await(20) { analytics.SubscriptionManager.userLiveData.value != null }
        // The server's new user is not a subscriber, so the subscription screen opens above the main one.
        assertEquals(
            listOf(StartActivity::class.java, MainActivity::class.java, GoogleVipActivity::class.java).map { it.name },
            follow(MainActivity::class.java, 8)
        )
    }

    @Test
    fun mainScreenShowsTheServersHomeCardsAndItsThreeTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.currentFragment as HomeFragment
        show(main, "MainActivity-home")
        // Up to 80 rounds of idling with 100 ms waits, about 8 s, give the home adapter time to
        // fill from the server.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (home.adapter.itemCount > 0) return@repeat
            Thread.sleep(100)
        }
        // A count above zero means the server's cards reached the home list.
        assertTrue(home.adapter.itemCount > 0)
        // Each tab switch is followed by an idle, so the change is committed before
        // currentFragment is checked.
        main.showFragment(main.galleryFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.currentFragment is GarbeRioFragment)
        show(main, "MainActivity-try-clothes")
        main.showFragment(main.profileFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.currentFragment is PreviewFragment)
        show(main, "MainActivity-mine")
        // Edge to edge: the tab bar keeps above the navigation bar, and the status bar's height is
        // kept for the try-clothes header.
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 63, 0, 42)).build()
        val tabBar = (main.binding as ActivityMainBinding).blurView
        // The insets are dispatched to the tab bar only. The assertion expects the top inset to
        // become the status bar height and the bottom inset to become the bar's bottom padding,
        // giving [63, 42].
        ViewCompat.dispatchApplyWindowInsets(tabBar, bars)
        assertEquals(listOf(63, 42), listOf(ViewUtils.getStatusBarHeight(), tabBar.paddingBottom))
    }

    @Test
    fun mineTabShowsTheServersFollowUsLinks() {
        val app = RuntimeEnvironment.getApplication()
        // The start screen keeps the server's "follow us" links.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // StartActivity is only set up, not kept, and its start-up work must store a non-empty
        // mine_flow_us before the tab is built.
        await { !PrefsStore.getStringPref("mine_flow_us", "").isNullOrEmpty() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val row = (main.profileFragment as PreviewFragment).binding.root.findViewById<ViewGroup>(R.id.llFlowUs)
        // The row is only visible when the stored links are present.
        assertEquals(View.VISIBLE, row.visibility)
        // A title, then one icon per link, which opens its page.
        clearStartedScreens()
        row.getChildAt(1).performClick()
        // The link icon starts a view intent whose data is the link's page.
        assertEquals("https://app.example/", shadowOf(app).nextStartedActivity?.data.toString())
    }

    @Test
    fun seeAllOpensTheCardsGridWhoseTemplatesOpenTheirPreview() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val cards = runBlocking { (AppRepository.get().pageFlow(0, false).first() as Result<List<CardModel>?>).getOrThrow()!! }
        val swaps = cards.first { it.name == "Trending Swaps" }
        val app = RuntimeEnvironment.getApplication()
        // The screens the main screen opened at its start are left aside.
        clearStartedScreens()
        // The card's "see all" on the home feed.
        swaps.onSeeAll(main, 1)
        // The grid is built from the intent that onSeeAll started.
        val grid = Robolectric.buildActivity(ClassifyVideoListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = grid.findViewById<RecyclerView>(R.id.rv)
        // The grid shows every template of the card, not just one page.
        assertEquals(swaps.list!!.size, list.adapter!!.itemCount)
        list.tapRow(1)
        // A video template opens the preview pager on the card's templates at the one tapped.
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(TemplatePreviewActivity::class.java.name, preview.component!!.className)
        // The -1 default makes a missing position extra fail, and 1 matches the row tapped.
        assertEquals(1, preview.getIntExtra("position", -1))
        // The preview gets the whole card's templates, in the card's order, not just the tapped
        // one.
        assertEquals(swaps.list!!.map { it.id }, preview.getParcelableArrayListExtra<TemplateModel>("templateModels")!!.map { it.id })
    }

    @Test
    fun reportSheetTakesAReasonAndThanksTheUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As every screen's report link opens it.
        FragmentNavigator.show(main.supportFragmentManager, 3, 1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found under its class name as the tag.
        val sheet = main.supportFragmentManager.findFragmentByTag(ReportDialogFragment::class.java.name) as ReportDialogFragment
        val reasons = sheet.binding!!.rvList
        reasons.tapRow(2)
        // Of the five reasons only index 2, the tapped row, is selected.
        assertEquals(listOf(false, false, true, false, false), sheet.reportAdapter.items.map { (it as ReportModel).isSelected })
        sheet.binding!!.tvSubmit.performClick()
        // The success view is visible straight after submit, without idling the looper.
        assertEquals(View.VISIBLE, sheet.binding!!.reportSuccess.root.visibility)
    }

    @Test
    fun rateUsSendsHighRatingsToTheStoreAndLowOnesToFeedback() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Each rating clears the started intents and opens a new dialog first, so the intent
        // returned is that rating's only. setRating gets stars - 1, so 5 stars passes 4 and 2
        // stars passes 1.
        fun rate(stars: Int): Intent? {
            clearStartedScreens()
            settings.findViewById<View>(R.id.layout_rate_us).performClick()
            val dialog = ShadowDialog.getLatestDialog() as RatingDialog
            dialog.setRating(stars - 1)
            dialog.getBinding().tvContinue.performClick()
            return shadowOf(app).nextStartedActivity
        }
        // A 5-star rating opens the store's details page for this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, rate(5)?.data.toString())
        // A 2-star rating opens FeedbackActivity instead.
        assertEquals(FeedbackActivity::class.java.name, rate(2)?.component?.className)
    }

    @Test
    fun clearCacheInSettingsRemovesThePickedPhotosCopies() {
        val app = RuntimeEnvironment.getApplication()
        // The pickers keep their copies of the chosen photos in cache/temp.
        val picked = File(app.cacheDir, "temp/picked.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnClearCache).performClick()
        // The toast is checked at once, but the file may only go later, hence the wait below.
        assertEquals(app.getString(R.string.cleaned), ShadowToast.getTextOfLatestToast())
        await { !picked.exists() }
        // This assertion repeats the wait's condition, so the test fails if the file is still
        // there.
        assertTrue(!picked.exists())
    }

    @Test
    fun glideCachesImagesInTheAppModulesCacheFolder() {
        val app = RuntimeEnvironment.getApplication()
        // A copy of the stub server's PNG, so Glide decodes a real image from app storage.
        val image = File(app.cacheDir, "picked.png").apply { writeBytes(File("stubs/server/data/media/face1.png").readBytes()) }
        // As in a new process: Glide, once set up for an earlier test's app, starts again.
        Glide.tearDown()
        // Glide waits for a load on a background thread only.
        val load = Thread { Glide.with(app).asBitmap().load(image).diskCacheStrategy(DiskCacheStrategy.ALL).submit(10, 10).get() }
        // get() blocks the load thread until the 10x10 bitmap is ready, and join waits at most
        // 20000 ms for it. DiskCacheStrategy.ALL has the load write to the disk cache, which is
        // what creates the folder.
        load.start(); load.join(20000)
        // MyAppGlideModule's disk cache, not Glide's default one.
        assertTrue(File(app.cacheDir, "glide_cache").isDirectory)
    }
}

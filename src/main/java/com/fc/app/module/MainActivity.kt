/*
 * Hosts three fragments in one container and switches among them by hiding and showing, keeping
 * the three tab highlights in step. onCreate picks the starting fragment from the saved "curFrag"
 * name, attaches it and wires the tab clicks. It may then jump to another tab once, based on
 * SubscriptionManager.pollCount. It requests the notification permission only while two stored
 * counters stay under their limits, and it forwards launch and new intents to AppHelper.
 * onSaveInstanceState stores added fragments under their class names, which is the tag they are
 * added with, so they can be found again.
 */
package com.fc.app.module

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.w_2
import app.preview.PreviewFragment
import com.facechat.deepswap.R
import com.hjq.permissions.XXPermissions
import app.ui.listener.MultiModeListener
import app.imagechooser.BaseBindingActivity
import app.credentials.CredentialManagerHolder
import androidx.viewbinding.ViewBinding
import ig.MediaPlayerHolder
import app.ui.binding.ActivityMainBinding
import app.main.FragmentProvider
import app.main.MainClickListener
import garberio.ui.GarbeRioFragment
import androidx.core.view.ViewCompat
import app.tasks.AppHolder
import app.chooser.HomeFragment
import analytics.AnalyticsTracker
import analytics.AppHelper
import analytics.AppUtils
import analytics.DrawCommand
import analytics.PurchaseCallback
import analytics.SubscriptionManager

class MainActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * Assigned in onCreate before any tab click is wired. showFragment compares against it and
     * hides it, so calling showFragment earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: Fragment

    /**
     * onCreate casts galleryFragment to GarbeRioFragment and profileFragment to PreviewFragment,
     * so these providers must yield those types.
     */
    val homeFragment by lazy(FragmentProvider(this, defaultIndex))
    val galleryFragment by lazy(FragmentProvider(this, 2))
    val profileFragment by lazy(FragmentProvider(this, 1))


    override fun createBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    fun showFragment(newFragment: Fragment) {
        updateTabSelection(newFragment)
        // Reselecting the visible tab stops here, after the highlight is refreshed, so no empty
        // transaction is committed.
        if (currentFragment == newFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(currentFragment)
        if (newFragment.isAdded) {
            transaction.show(newFragment)
        } else {
            // The class name is used as the tag because onSaveInstanceState looks fragments up by
            // exactly this tag.
            transaction.add(
                R.id.fragmentContainer,
                newFragment,
                newFragment.javaClass.name
            )
        }
        // The hidden fragment is capped at STARTED, so only the visible fragment ever reaches
        // RESUMED.
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
        transaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)

        // This is updated before commit, because commit only schedules the transaction and later
        // calls must already see the new fragment as current.
        currentFragment = newFragment
        transaction.commit()
    }

    fun updateTabSelection(fragment: Fragment) {
        // Any fragment other than GarbeRioFragment or PreviewFragment highlights the Home tab.
        if (fragment is GarbeRioFragment) {
            (binding as ActivityMainBinding).tvHome.isSelected = false
            (binding as ActivityMainBinding).tvGarbeRio.isSelected = true
            (binding as ActivityMainBinding).tvMine.isSelected = false
        } else if (fragment is PreviewFragment) {
            (binding as ActivityMainBinding).tvHome.isSelected = false
            (binding as ActivityMainBinding).tvGarbeRio.isSelected = false
            (binding as ActivityMainBinding).tvMine.isSelected = true
        } else {
            (binding as ActivityMainBinding).tvHome.isSelected = true
            (binding as ActivityMainBinding).tvGarbeRio.isSelected = false
            (binding as ActivityMainBinding).tvMine.isSelected = false
        }
    }

    var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        val blurView = (binding as ActivityMainBinding).blurView
        ViewCompat.setOnApplyWindowInsetsListener(blurView, MultiModeListener(this, 11))
        var targetRoot: FrameLayout = (binding as ActivityMainBinding).fragmentContainer
        // The blur is set up over the fragment container, with its background as frame clear.
        blurView.setupWith(targetRoot)
            .setFrameClearDrawable((binding as ActivityMainBinding).fragmentContainer.background)
            .setBlurRadius(20f)

        // A null bundle on first launch, or an unknown name, falls back to homeFragment. For
        // example, a saved GarbeRioFragment class name selects galleryFragment.
        val curFrag = savedInstanceState?.getString("curFrag")
        val spc = if (curFrag == HomeFragment::class.java.name) {
            homeFragment
        } else if (curFrag == GarbeRioFragment::class.java.name) {
            galleryFragment
        } else if (curFrag == PreviewFragment::class.java.name) {
            profileFragment
        } else {
            homeFragment
        }
        currentFragment = spc

        updateTabSelection(spc)
        val transaction = supportFragmentManager.beginTransaction()

        // An already attached fragment is only shown. Otherwise it is added under its class name,
        // the same tag used by showFragment and onSaveInstanceState.
        if (currentFragment.isAdded) {
            transaction.show(currentFragment)
        } else {
            transaction.add(
                R.id.fragmentContainer,
                currentFragment,
                currentFragment.javaClass.name
            )
        }
        // There is no previous fragment to cap here, so only the starting one is raised to
        // RESUMED.
        transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)
        transaction.commit()
        (binding as ActivityMainBinding).tvHome.setOnClickListener(MainClickListener(this, 0))
        (binding as ActivityMainBinding).tvGarbeRio.setOnClickListener(MainClickListener(this, 1))
        (binding as ActivityMainBinding).tvMine.setOnClickListener(MainClickListener(this, 2))
        // A value of 1 switches to gallery and 2 switches to profile. Other nonzero values switch
        // nothing, but every nonzero value is reset to 0, so the jump happens once.
        if (SubscriptionManager.pollCount != 0) {
            when (SubscriptionManager.pollCount) {
                1 -> {
                    showFragment(galleryFragment as GarbeRioFragment)
                }

                2 -> {
                    showFragment(profileFragment as PreviewFragment)
                }
            }
            SubscriptionManager.pollCount = 0
        }

        val notificationPermission = "android.permission.POST_NOTIFICATIONS"

        // When the permission is already granted, the analytics event is sent on every onCreate.
        val permissionAllowed =
            XXPermissions.hasAll(this, listOf(notificationPermission))
        if (permissionAllowed) {
            AnalyticsTracker.dispatchEvent(AnalyticsTracker.eventCode(1803))
        }
        // For example, with "PUSH_2.0.0" at 2 and the dated counter at 0, the request runs and the
        // counters become 3 and 1. Later calls skip the request because both limits are now
        // reached.
        if (!permissionAllowed && (AppUtils.getIntPref("PUSH_2.0.0") < 3 && AppUtils.getIntPref(
                AppUtils.withDateSuffix(
                    "PUSH"
                )
            ) < 1)
        ) {
            AnalyticsTracker.logSceneChange(1)
            val countKey = AppUtils.withDateSuffix("PUSH")
            val primary =
                AppUtils.getIntPref("PUSH_2.0.0")
            // putIntPref takes the value first and the key second.
            AppUtils.putIntPref(primary + 1, "PUSH_2.0.0")
            val today =
                AppUtils.getIntPref(countKey)
            AppUtils.putIntPref(today + 1, countKey)
            val onAllowed = DrawCommand.onGranted
            val onDenied = PurchaseCallback.ignoreBoolean
            CredentialManagerHolder.get().enabled = true
            AppHolder.app.idle = false
            val dialog = XXPermissions.with(this)
            dialog.permission(notificationPermission)
            dialog.request(w_2(onAllowed, false, this, onDenied))
        }
        // Passes 1 for the intent that launched the activity. onNewIntent passes 2 for intents
        // delivered to the running instance.
        AppHelper.handleNotificationIntent(
            this,
            1,
            intent
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppHelper.handleNotificationIntent(
            this,
            2,
            intent
        )
    }

    override fun onResume() {
        super.onResume()
        // Any registered listener is told playback completed before the player is released, on
        // every resume.
        if (MediaPlayerHolder.get().listener() != null) {
            MediaPlayerHolder.get().listener().onCompletion()
        }
        MediaPlayerHolder.get().releaseMediaPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only these three classes are saved. findFragmentByTag returns null for classes that were
        // never added, and ?.let skips those.
        val fragList = listOf(
            HomeFragment::class.java, GarbeRioFragment::class.java,
            PreviewFragment::class.java
        )
        val fragTransaction = supportFragmentManager
        for (clz in fragList) {
            fragTransaction.findFragmentByTag(clz.name)?.let { fragment ->
                fragTransaction.putFragment(outState, clz.name, fragment)
            }
        }
        // Read back as "curFrag" in onCreate to choose the starting fragment.
        outState.putString("curFrag", currentFragment.javaClass.name)
        super.onSaveInstanceState(outState)
    }

    companion object {
        // 默认第几个界面
        const val defaultIndex = 0
    }
}

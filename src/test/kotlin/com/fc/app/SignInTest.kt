/*
 * Tests binding a Google account in SettingsActivity, signing in and out on MainActivity's Mine
 * tab, and deleting the account, with the device's account shadowed by DeviceGoogleAccount. Each
 * flow is judged by two reads. uid is the current Firebase user's uid, and saved is the last user
 * row the app stored in its database. Binding or signing in is complete when saved's googleId
 * equals a non-null uid, and signing out when both are empty. bindInSettings gives later tests a
 * bound account to start from, and SubscriptionManager.userLiveData shows what the screens see,
 * such as the email and the diamonds.
 */
package com.fc.app

import analytics.SubscriptionManager
import app.tasks.AppHolder
import app.dialog2.SizedDialogFragment
import app.net.ReportWatchAdFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.AgreementDialog
import com.facechat.deepswap.R
import com.fc.app.module.other.SettingsActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.dialog.OptionsDialogFragment
import app.dialog.ConfirmDialogFragment
import app.preview.PreviewFragment
import com.fc.app.module.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Binding a Google account from the settings screen: the device's account, Firebase, then the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, shadows = [DeviceGoogleAccount::class])
class SignInTest {
    // A server of its own for each test, so that no test starts from an account an earlier one bound.
    @get:Rule
    val server = ServerRule()

    @Before
    fun onNetwork() = nameNetworks()

    /**
     * uid and saved are lambdas, so every await round reads the current state. saved reads the
     * database on Dispatchers.IO inside runBlocking and may give null until a user is stored, as
     * its callers' safe calls allow.
     */
    private val uid = { FirebaseAuth.getInstance().currentUser?.uid }
    // The user the app saved from the server's answers.
    private val saved = { runBlocking(Dispatchers.IO) { AppHolder.app.getDatabase().userDao().getLastUser().first() } }

    /** Binds the device's Google account from the settings screen, as the user does. */
    private fun bindInSettings(): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The user binds once the start-up user info has arrived (as the screens see it).
        await(20) { SubscriptionManager.isLoggedIn }
        settings.findViewById<View>(R.id.btnBindAccount).performClick()
        // Idling commits the dialog's fragment transaction, so the tag lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast and the binding!! fail the test if another dialog type answered the tag, or if
        // it has no view yet.
        val dialog = settings.supportFragmentManager.findFragmentByTag("BindAccountDialogFragment") as AgreementDialog
        dialog.binding!!.buttonContainer.performClick()
        // A non-null uid alone is not enough: the server's answer must also be saved with that
        // same googleId.
        await(20) { uid() != null && saved()?.googleId == uid() }
        return settings
    }

    /** Taps the Mine tab's sign-in/out button, after [first] has run on the shown tab. */
    private fun tapMineLogin(first: () -> Unit = {}): PreviewFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        // first runs after the tab switch but before idling, so any state it sets is in place when
        // the tab's pending work runs.
        first()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.profileFragment as PreviewFragment
        // Idling after the click lets the dialog the button opens be committed before the caller
        // looks it up.
        mine.binding.root.findViewById<View>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return mine
    }

    @Test
    fun bindingInSettingsSignsInTheDevicesGoogleAccount() {
        val settings = bindInSettings()
        assertNotNull(uid())
        // The server bound the Firebase account that the device's Google account signed in, with its email.
        assertEquals(uid(), saved()?.googleId)
        // The email reaches userLiveData asynchronously, so the screen text is only read once it
        // is there.
        await { SubscriptionManager.userLiveData.value?.googleEmail == DeviceGoogleAccount.EMAIL }
        // The settings screen shows the bound email masked, not in full.
        assertEquals("de***er@example.com", settings.findViewById<TextView>(R.id.tvEmail).text.toString())
        // A bound user's Bind offers to bind another account.
        settings.findViewById<View>(R.id.btnBindAccount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once an account is bound, the same button opens a dialog under a different tag.
        assertNotNull(settings.supportFragmentManager.findFragmentByTag("BindOtherAccountDialogFragment"))
    }

    @Test
    fun signingInOnTheMineTabBeforeTheUserInfoArrivesLogsInTheGoogleAccount() {
        // Waits for the user info, so that clearing it below really undoes an arrived value.
        await(20) { SubscriptionManager.isLoggedIn }
        // As in an install's first moments, before the start-up user info has arrived.
        val mine = tapMineLogin { SubscriptionManager.userLiveData.value = null }
        // The sign-in dialog is a child of the Mine fragment, not of the activity's fragment
        // manager like the settings dialogs.
        val dialog = mine.childFragmentManager.findFragmentByTag("SignInDialogFragment") as ConfirmDialogFragment
        dialog.binding!!.llBtn.performClick()
        // The device's Google account signs in to Firebase, and the server logs that account in.
        await(20) { uid() != null && saved()?.googleId == uid() }
        assertEquals(uid(), saved()?.googleId)
    }

    @Test
    fun signingOutOnTheMineTabLeavesTheGoogleAccount() {
        bindInSettings()
        // Waits for the email, so tvId shows the masked email rather than a number.
        await { SubscriptionManager.userLiveData.value?.googleEmail == DeviceGoogleAccount.EMAIL }
        val mine = tapMineLogin()
        // tvId shows the masked email after the "ID: " prefix.
        assertEquals("ID: de***er@example.com", mine.binding.root.findViewById<TextView>(R.id.tvId).text.toString())
        val dialog = mine.childFragmentManager.findFragmentByTag("SignOutDialogFragment") as OptionsDialogFragment
        dialog.binding!!.tvExit.performClick()
        // Firebase signs out, and the server's logout hands back the device's guest user, which the
        // app saved (and which its user polls now get too).
        await(20) { uid() == null && saved()?.googleId.isNullOrEmpty() }
        assertNull(uid())
        assertTrue(saved()!!.googleId.isNullOrEmpty())
        // Idling lets the guest user reach the tab before tvId is read.
        shadowOf(Looper.getMainLooper()).idle()
        // After sign-out tvId shows the saved guest user's number.
        assertEquals("ID: ${saved()!!.number}", mine.binding.root.findViewById<TextView>(R.id.tvId).text.toString())
    }

    @Test
    fun deletingTheAccountInSettingsLeavesAFreshUser() {
        await(20) { SubscriptionManager.isLoggedIn }
        // The user earns gems (a rewarded ad, as the coins screen reports it) before deleting the account.
        runBlocking { ReportWatchAdFlow().first() }
        pollUserInfoNow()
        await(20) { (SubscriptionManager.userLiveData.value?.diamonds ?: 0) > 0 }
        // With this test's own server the balance starts at 0, so the ad's credit shows as 0 to 5.
        assertEquals(5, SubscriptionManager.userLiveData.value?.diamonds)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnDeleteAccount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("DeleteAccountDialogFragment") as SizedDialogFragment
        dialog.binding!!.tvDelete.performClick()
        // The server deleted the account and answered with the device's new guest user, which the app saved.
        await(20) { SubscriptionManager.userLiveData.value?.diamonds == 0 }
        assertEquals(0, SubscriptionManager.userLiveData.value?.diamonds)
    }
}

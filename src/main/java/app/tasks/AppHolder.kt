package app.tasks

import com.fc.app.App
import com.google.firebase.analytics.FirebaseAnalytics

object AppHolder {
    @JvmStatic
    lateinit var app: App
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The logger is built on first access, which requires app to be initialised already.
     */
    val analyticsLazy = lazy(SdkInitAction.analyticsFactory)
    var language: String = "en"
    var country: String = "US"

    /** The app as a Context, for the screens that ask for one. */
    @JvmStatic
    fun getContext(): android.content.Context = app

    /** The app's key-value preferences, for the screens that ask for the store itself. */
    val datastore get() = analytics.PrefsStore
}

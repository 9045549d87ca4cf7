/*
 * Acts as a lazy factory. Kind 0 yields Unit; any other kind builds an AppEventsLogger for
 * AppHolder.app. That app must be set before AppHolder.analyticsLazy is first read.
 */
package app.tasks

class SdkInitAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            else -> {
                // Creates the app events logger for the application context
                val context = AppHolder.app
                com.facebook.appevents.AppEventsLogger.newLogger(context)
            }
        }
    }

    companion object {
        val noOp: SdkInitAction = SdkInitAction(0)
        val analyticsFactory: SdkInitAction = SdkInitAction(1)
    }
}

package app.chooser

import android.view.View

/**
 * No-op click action for the top bar background.
 */
val NoOpViewAction = { _: View -> }

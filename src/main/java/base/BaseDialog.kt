package base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * Base class of the app's plain dialogs (image, VIP retention): an AppCompatDialog built with the
 * given theme resource (0 takes the context's dialog theme).
 */
open class BaseDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)

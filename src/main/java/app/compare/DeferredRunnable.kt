package app.compare

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
/* imports used only by the unreachable inlined library branches below
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.adjust.sdk.ActivityHandler
import com.applovin.impl.q1_2
import com.applovin.impl.rg_2
*/
import com.fc.app.widget.BeforeAndAfterView
/* imports used only by the unreachable inlined library branches below
import com.inmobi.media.M9
import com.inmobi.media.N3
import com.inmobi.media.g8_2
import java.io.IOException
import androidx.core.content.ContextCompat
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import androidx.core.view.ViewCompat
import xyz.doikki.videoplayer.controller.ControlWrapper
*/
/** Runnable holding an object and a boolean flag, dispatching by [kind]. */
class DeferredRunnable(val kind: Int, val target: Any, val flag: Boolean) : Runnable {

    constructor(target: Any, kind: Int) : this(kind, target, false)

    /**
     * This constructor always uses kind 0, the layout pass for the before-and-after view.
     */
    constructor(flag: Boolean, view: BeforeAndAfterView) : this(0, view, flag)

    override fun run() {
        when (kind) {
            /* inlined library internals (AppLovin, androidx.core soft keyboard controller); unreachable here
            7 -> rg_2.k(target as rg_2, flag)
            8 -> {
                val view = target as View
                // When flag is set and a provider is found, that path is used and the input method
                // manager is skipped.
                if (flag) {
                    val provider = ViewCompat.h(view)
                    if (provider != null) {
                        provider.a.I()
                        return
                    }
                }
                
                // The value 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService<InputMethodManager>(view.context, InputMethodManager::class.java).apply { showSoftInput(view, 1)  }
            }
            */
            0 -> {
                val view = target as BeforeAndAfterView

                try {
                    // With flag false nothing is resized. This is the path taken after a failed
                    // bitmap load.
                    if (flag) {
                        // image height follows the width with a fixed 0.6875 ratio
                        val imgAfter = view.rightImageView
                        // Dividing the width by 0.6875 makes the height larger than the width,
                        // e.g. a width of 440 gives a height of 640. A layout width of
                        // MATCH_PARENT (-1) would give -1.
                        val height6 = (imgAfter.layoutParams.width / 0.6875).toInt()
                        imgAfter.layoutParams.height = height6

                        val seekBar = view.seekBar
                        seekBar.visibility = View.VISIBLE

                        val imgBefore = view.leftImageView
                        imgBefore.layoutParams.height = (imgBefore.layoutParams.width / 0.6875).toInt()

                        seekBar.visibility = View.VISIBLE
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
            /* inlined library internals (InMobi, media3, Adjust, AppLovin, Firebase Installations); unreachable here, only app code builds kind 0
            1 -> M9.a(target as Context, flag)
            2 -> N3.a(target as N3, null, flag)
            3 -> g8_2.C(target as g8_2, flag)
            4 -> AudioRendererEventListener.EventDispatcher.a(target as AudioRendererEventListener.EventDispatcher, flag)
            5 -> ActivityHandler.a(target as ActivityHandler, flag)
            6 -> q1_2.a_2.e(target as q1_2.a_2, flag)
            else -> {
                val installations = target as FirebaseInstallations
                val forceRefresh = flag
                // Reading the stored entry holds both the class-wide monitor and the lock from
                // ControlWrapper.w. The lock is released in finally, so a failed read does not leave it held.
                val entry = synchronized(FirebaseInstallations.m) {
                    val app = installations.a
                    app.a()
                    val lock = ControlWrapper.w(app.a)
                    try {
                        installations.c.m()
                    } finally {
                        lock?.Q()
                    }
                }
                val updated = try {
                    val status = entry.b
                    // Entries with status 5 or 3 always go through g. Other entries are refreshed
                    // only when forced or when d reports that a refresh is needed.
                    if (status == 5 || status == 3) {
                        installations.g(entry)
                    } else {
                        if (!forceRefresh && !installations.d.a(entry)) return
                        installations.b(entry)
                    }
                } catch (e: FirebaseInstallationsException) {
                    installations.h(e)
                    return
                }
                // The updated entry is written back under the same two locks used for the read.
                synchronized(FirebaseInstallations.m) {
                    val app = installations.a
                    app.a()
                    val lock = ControlWrapper.w(app.a)
                    try {
                        installations.c.j(updated)
                    } finally {
                        lock?.Q()
                    }
                }
                synchronized(installations) {
                    // Listeners are only involved when the identifier actually changed between the
                    // old and new entry.
                    if (installations.k_3.size != 0 && !TextUtils.equals(entry.a, updated.a)) {
                        val iterator = installations.k_3.iterator()
                        if (iterator.hasNext()) {
                            // registered listeners are not supported here
                            if (iterator.next() != null) throw ClassCastException()
                            throw NullPointerException()
                        }
                    }
                }
                // The cached identifier is updated only for status 4 and is guarded by the
                // instance monitor.
                if (updated.b == 4) {
                    val fid = updated.a
                    synchronized(installations) {
                        installations.j = fid
                    }
                }
                val status = updated.b
                // Status 5 reports an FirebaseInstallationsException error, statuses 1 and 2 report the IOException, and
                // every other status is passed on through i.
                if (status == 5) {
                    installations.h(FirebaseInstallationsException())
                } else if (status != 2 && status != 1) {
                    installations.i(updated)
                } else {
                    installations.h(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                }
            }
            */
            else -> {}
        }
    }
}

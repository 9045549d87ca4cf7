package app.util4

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ActionMenuView
// library internals used only by the commented members below (appcompat's package-private ToolbarActionBar,
// kotlinx.serialization's internal string writer, mediarouter (not served), androidx.core's private text
// direction algorithm, Material's BottomSheetBehavior private fields, Play Billing's logger)
/*
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.widget.ActionMenuPresenter
import app.signin.BillingLogHelper
*/
import app.callback.MessageCallback
/*
import androidx.core.view.WindowInsetsCompat
import com.google.gson.stream.JsonWriter
import app.jsonescape.EscapeTables
import app.logging.LogRequest
import app.logging.LogSource
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback
import androidx.appcompat.view.menu.MenuPopup
*/
import com.bumptech.glide.load.engine.Resource
/*
import app.text.CharSink
import app.transport.EventLogger
import com.google.android.material.internal.ViewUtils.RelativePadding
import app.ui.widget.TemplatePreviewAdapter
import com.google.android.material.internal.ViewUtils
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhl
*/
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

/**
 * Each constructor fixes the type held in target: kind 0 is a StringBuilder, 1 a JsonWriter, 4 a
 * route list, 5 a BottomSheetBehavior, 6 a CharSink and 7 a Handler. Every method casts target to
 * its own type, so calling it on another kind throws ClassCastException. The suppressed flag means
 * something different for each kind.
 */
class TaggedWriter(var target: Any?, var kind: Int) /* merged library interfaces, unreachable here: DrawOperation, Callback, TemplatePreviewAdapter */ {

    var suppressed = false

    /**
     * Only kind 7 gets a target, a main-looper Handler. Every other kind leaves target null.
     */
    constructor(kind: Int) : this(null, kind) {
        if (kind == 7) {
            target = Handler(Looper.getMainLooper(), MessageCallback(2))
        }
    }

    /**
     * Starts out suppressed so the first writeIntValue writes no leading separator.
     */
    constructor(target: StringBuilder) : this(target, 0) {
        suppressed = true
    }

    /* kotlinx.serialization's internal JSON string writer and mediarouter's provider descriptor (not served);
       inlined library internals, unreachable here: no app file builds kinds 1 or 4
    constructor(writer: JsonWriter) : this(writer, 1) {
        suppressed = true
    }

    constructor(routes: ArrayList<MediaRouteDescriptor?>?, supportsDynamicGroupRoute: Boolean) : this(
        routes ?: Collections.emptyList<MediaRouteDescriptor?>(),
        4
    ) {
        suppressed = supportsDynamicGroupRoute
    }
    */

    constructor(bsb: BottomSheetBehavior<*>, supportsDynamicGroupRoute: Boolean) : this(bsb, 5) {
        suppressed = supportsDynamicGroupRoute
    }

    /* androidx.core TextDirectionHeuristicsCompat's private algorithm interface; inlined library internals,
       unreachable here: no app file builds kind 6
    constructor(bsb: CharSink, supportsDynamicGroupRoute: Boolean) : this(bsb, 6) {
        suppressed = supportsDynamicGroupRoute
    }
    */

    fun onStarted() {
    }

    fun onFinished() {
    }

    val isSuppressed: Boolean
        get() = suppressed

    fun suppress() {
        suppressed = true
    }

    fun unsuppress() {
        suppressed = false
    }

    /* inlined library internals (an unidentified library interface for kind 0, kotlinx.serialization's internal
       JSON writer and escape tables for kind 1, androidx.core's private text direction algorithm for kind 6);
       unreachable here, no app file calls these members
    override fun writeIntValue(mode: SignOutMode?, pos: Int) {
        val s = target as StringBuilder
        // The first call only clears the flag, and later calls prepend ", ". Writing 3 and then 5
        // gives "3, 5".
        if (suppressed) suppressed = false else s.append(", ")
        s.append(pos)
    }

    fun writeByte(b: Byte) {
        val bsb = target as JsonWriter
        bsb.append(b.toLong().toString())
    }

    fun writeShort(s: Short) {
        val bsb = target as JsonWriter
        bsb.append(s.toLong().toString())
    }

    fun writeNumber(i: Int) {
        val bsb = target as JsonWriter
        bsb.append(i.toString())
    }

    fun writeLong(l: Long) {
        val bsb = target as JsonWriter
        bsb.append(l.toString())
    }

    fun writeChar(c: Char) {
        // Writes the char raw at pos, with no escaping.
        with(target as JsonWriter) { ensureCapacity(pos, 1); (buf as CharArray)[pos++] = c }
    }

    fun writeChars(cs: CharSequence?, i: Int): Boolean {
        if (cs == null) throw IllegalArgumentException()
        // i must lie between 0 and cs.length inclusive.
        if (i < 0 || cs.length - i < 0) throw IllegalArgumentException()
        // A null sink returns the flag, and so does any result other than 0 or 1.
        val op = target as CharSink? ?: return isSuppressed
        return when (op.accept(cs, i)) {
            0 -> true
            1 -> false
            else -> isSuppressed
        }
    }

    fun writeQuotedString(value: String) {
        with(target as JsonWriter) {
            // Reserves room for the value plus two quotes. This is enough only if nothing needs
            // escaping.
            ensureCapacity(pos, value.length + 2)
            val chars = buf as CharArray
            val start = pos
            val first = start + 1
            chars[start] = '"'
            val length = value.length
            value.toCharArray(chars, first, 0, length)
            val end = length + first
            var i = first
            while (i < end) {
                val c = chars[i]
                // Chars at or beyond the table size, or with a zero flag, are kept as they are.
                if (c.code >= EscapeTables.flags.size || EscapeTables.flags[c.code] == 0.toByte()) {
                    i++
                    continue
                }
                // From the first character needing an escape on, the rest of the value is rewritten
                for (j in i - first until value.length) {
                    // Escapes make the output longer than the value, so capacity is checked again
                    // for every char.
                    ensureCapacity(i, 2)
                    val ch: Char = value[j]
                    if (ch.code < EscapeTables.flags.size) {
                        val marker = EscapeTables.flags[ch.code]
                        if (marker != 0.toByte()) {
                            // Marker 1 means the whole replacement string from the table is used.
                            // Any other nonzero marker is written as a char after a backslash.
                            if (marker == 1.toByte()) {
                                val replacement = EscapeTables.replacements[ch.code]!!
                                ensureCapacity(i, replacement.length)
                                replacement.toCharArray(buf as CharArray, i, 0, replacement.length)
                                i += replacement.length
                                pos = i
                                continue
                            }
                            val escaped = buf as CharArray
                            escaped[i] = '\\'
                            escaped[i + 1] = marker.toInt().toChar()
                            i += 2
                            pos = i
                            continue
                        }
                    }
                    (buf as CharArray)[i++] = ch
                }
                // The closing quote goes after the rewritten tail, and pos then ends just past it.
                ensureCapacity(i, 1)
                (buf as CharArray)[i] = '"'
                pos = i + 1
                return
            }
            // Fast path: nothing needed escaping, so the copy already made stays and only the
            // closing quote is added.
            chars[end] = '"'
            pos = end + 1
        }
    }

    fun writeString(v: String) {
        val bsb = target as JsonWriter
        bsb.append(v)
    }
    */

    /* inlined library internals (BottomSheetBehavior's private inset fields, appcompat's package-private
       ToolbarActionBar menu callback); unreachable here, no app file builds these kinds

    override fun applyInsets(view: View, insets: WindowInsetsCompat, padding: RelativePadding): WindowInsetsCompat {
        val systemBarInsets = insets.impl.getInsets(7)
        val gestureInsets = insets.impl.getInsets(32)
        val behavior = target as BottomSheetBehavior<*>
        behavior.y = systemBarInsets.top
        val isLayoutRtl = ViewUtils.isLayoutRtl(view)
        // Padding starts from the view's current values. Each side is replaced only when the
        // behavior's matching flag is set, and top padding is never changed.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (behavior.q) {
            behavior.x = insets.getSystemWindowInsetBottom()
            paddingBottom = behavior.x + padding.bottom
        }

        if (behavior.r) {
            // In RTL the start and end paddings swap sides. For example, start 16, end 8 and a
            // left inset of 0 give paddingLeft 8.
            paddingLeft = (if (isLayoutRtl) padding.end else padding.start) + systemBarInsets.left
        }

        if (behavior.s) {
            paddingRight = (if (isLayoutRtl) padding.start else padding.end) + systemBarInsets.right
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var layoutChanged = false

        if (behavior.u && (layoutParams.leftMargin != systemBarInsets.left)) {
            layoutParams.leftMargin = systemBarInsets.left
            layoutChanged = true
        }
        if (behavior.v && (layoutParams.rightMargin != systemBarInsets.right)) {
            layoutParams.rightMargin = systemBarInsets.right
            layoutChanged = true
        }
        if (behavior.w && (layoutParams.topMargin != systemBarInsets.top)) {
            layoutParams.topMargin = systemBarInsets.top
            layoutChanged = true
        }
        // Params are reassigned only when a margin actually changed, because assigning them
        // requests a new layout.
        if (layoutChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // The flag here is the boolean passed to the constructor.
        if (suppressed) {
            behavior.o = gestureInsets.bottom
        }
        if (behavior.q || suppressed) {
            behavior.S()
        }
        // The insets are returned unchanged, not consumed.
        return insets
    }

    override fun onMenuModeChange(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        // Guards against re-entering while closing. If any step below throws, the flag stays true
        // and every later call returns early.
        if (suppressed) return
        suppressed = true
        val tb = target as ToolbarActionBar
        val ab: ActionMenuView? = tb.decorToolbar.toolbar.menuView

        if (ab != null) {
            val presenter: ActionMenuPresenter? = ab.v
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup: MenuPopup? = presenter.actionButtonPopup
                if (popup != null && popup.isShowing()) {
                    popup.window.dismiss()
                }
            }
        }
        tb.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        suppressed = false
    }

    override fun openMenu(menu: MenuBuilder?): Boolean {
        (target as ToolbarActionBar).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        return true
    }
    */

    @Synchronized
    fun dispatch(resource: Resource<*>, isReturnValueUsed: Boolean) {
        // Releases right away unless a release is already running or the caller asks otherwise;
        // then the release is posted to the main-thread handler instead.
        val handle = suppressed || isReturnValueUsed
        // target must be the Handler from the kind-7 constructor. The message uses what=1 with the
        // resource as its obj.
        if (handle) {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            // While a release runs the flag is set, so a dispatch made during it is posted instead
            // of recursing.
            suppressed = true
            resource.recycle()
            suppressed = false
        }
    }

    /* inlined library internals (Play Billing's datatransport logger, mediarouter's provider descriptor, not
       served); unreachable here, no app file calls these members
    fun logEvent(billingResponseCode: zzhl) {
        // A true flag here means initialization failed.
        if (suppressed) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (target as EventLogger).send(
                LogRequest(null, billingResponseCode, LogSource.DEFAULT),
                BillingLogHelper(18)
            )
        } catch (t: Throwable) {
            // Any Throwable from sending is only logged, so it never reaches the caller.
            zzb.zzk("BillingLogger", "logging failed.")
        }
    }

    override fun toString(): String {
        // Only kind 4 prints the route-descriptor form.
        return if (kind != 4) super.toString()
        else "MediaRouteProviderDescriptor{ routes=" + Arrays.toString((target as List<*>).toTypedArray()) +
                ", isValid=" + isValid + " }"
    }

    private val isValid: Boolean
        get() {
            // An empty list counts as valid. Any null or invalid route makes it invalid.
            val count = (target as List<*>).size
            for (i in 0 until count) {
                val route = (target as List<*>)[i] as MediaRouteDescriptor?
                if (route == null || !route.isValid()) {
                    return false
                }
            }
            return true
        }

    companion object {
        @JvmStatic
        fun fromBundle(descriptorBundle: Bundle?): TaggedWriter? {
            if (descriptorBundle != null) {
                var routes: ArrayList<MediaRouteDescriptor?>? = null
                // A missing or empty "routes" entry leaves routes null, which the constructor
                // turns into an empty list.
                val routeBundles = descriptorBundle.getParcelableArrayList<Bundle>("routes")
                if (routeBundles != null && !routeBundles.isEmpty()) {
                    val count = routeBundles.size
                    routes = ArrayList<MediaRouteDescriptor?>(count)
                    for (i in 0 until count) {
                        val routeBundle = routeBundles[i]
                        // A null bundle entry stays null in the list, and that makes isValid
                        // false.
                        routes.add(if (routeBundle != null) MediaRouteDescriptor(routeBundle) else null)
                    }
                }
                val supportsDynamicGroupRoute =
                    descriptorBundle.getBoolean("supportsDynamicGroupRoute", false)
                return TaggedWriter(routes, supportsDynamicGroupRoute)
            }
            // A null bundle gives a null result.
            return null
        }
    }
    */
}

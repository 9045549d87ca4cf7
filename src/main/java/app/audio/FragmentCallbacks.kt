/*
 * Serves the owner fragment both as its pull-to-refresh handler, which remembers the visible page
 * before reloading templates, and as its window-insets handler, which pads the root layout clear
 * of the system bars.
 */
package app.audio

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import util.SizeUtils

import viewmodel.VoiceViewModel

class FragmentCallbacks(val owner: ValneTroFragment) : OnApplyWindowInsetsListener, OnRefreshListener {
    override fun onRefresh() {
        val fragment: ValneTroFragment = owner
        // Saving the current page lets the template-list observer move the pager back to it once
        // the reload delivers new tabs.
        fragment.position = fragment.binding().viewPager.currentItem
        (fragment.voiceViewModel.value as VoiceViewModel).loadTemplates(2, "Audio_Fragment_cache")
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment: ValneTroFragment = owner
        val rootView: ConstraintLayout = fragment.binding().rootView
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        rootView.setPadding(
            rootView.paddingLeft,
            top,
            rootView.paddingRight,
            rootView.paddingBottom,
        )
        // Bottom padding becomes SizeUtils.dpToPx(52) plus the system-bar bottom inset only when
        // the top is shown; with hideTop the existing bottom padding is kept.
        if (!fragment.hideTop) {
            val rootView: ConstraintLayout = fragment.binding().rootView
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                SizeUtils.dpToPx(52) + bottom,
            )
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}

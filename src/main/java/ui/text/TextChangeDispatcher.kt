/*
 * Adapts one TextWatcher to several screens, picking the handler from the type code fixed at
 * construction. beforeTextChanged does nothing. onTextChanged acts only for the two SearchView
 * codes and afterTextChanged only for the two activity codes, so each code is served in one
 * callback. The activity handlers read text from their own view bindings rather than from the
 * Editable passed in, then update counters, visibility and view-model state.
 */
package ui.text

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible

import com.facechat.deepswap.R
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.custom.CustomVideoActivity
import com.google.android.material.search.SearchView

/**
 * Routes TextWatcher callbacks by type: 0 expects a Material SearchView, 1 an AppCompat
 * SearchView, 2 a JaldaVioActivity, and any other value a CustomVideoActivity. If target does
 * not match its type, the cast throws ClassCastException.
 */
class TextChangeDispatcher(
    val target: KeyEvent.Callback,
    val type: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Codes other than 0 and 1 match no branch here, so the activities hear only from
        // afterTextChanged.
        when (type) {
            // Material SearchView
            0 -> (target as SearchView).onSearchTextChanged(s)
            // AppCompat SearchView
            1 -> (target as androidx.appcompat.widget.SearchView).onQueryTextChanged()
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (type) {
            0, 1 -> {}
            // JaldaVioActivity
            2 -> (target as JaldaVioActivity).afterVoiceTextChanged(s)
            // CustomVideoActivity
            else -> (target as CustomVideoActivity).afterCustomTextChanged(s)
        }
    }

    private fun JaldaVioActivity.afterVoiceTextChanged(s: Editable) {
        // The count comes from binding.etInput, not from s. Each edit that leaves 1000 or more
        // characters shows the toast again, including a deletion from 1001 to 1000.
        val length = binding.etInput.text.length
        binding.tvCharNum.text = getString(R.string.characters_s, length.toString())
        if (length >= 1000) {
            Toast.makeText(
                this,
                getString(R.string.have_exceeded_the_limit),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun CustomVideoActivity.afterCustomTextChanged(s: Editable) {
        // Trimming first means whitespace-only input counts as 0 and shows the empty state. Below
        // 1000 only the number is colored, as with the 12 in "12/1000". From 1000 on, the whole
        // "count/1000" takes the second color.
        val content = binding.etContent.text?.trim()
        val length = content?.length ?: 0
        val redText = "<font color='#E03030'>$length/1000</font>"
        val whiteText = "<font color='#43D7FF'>$length</font>/1000"
        // A failure here is only printed, so tvNum keeps its previous text while the visibility
        // updates below still run.
        try {
            binding.tvNum.text = Html.fromHtml(
                if (length < 1000) whiteText else redText,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.ivClear.visibility = if (length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvNum.visibility = if (length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvSurprise2.visibility = if (length == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both hasInput and the ad icon follow the trimmed length, and the ad icon also needs
        // templateModel.isShowAdIcon.
        coinsViewModel.hasInput.setValue(length > 0)
        binding.ivAd.isVisible = templateModel.isShowAdIcon && length > 0
    }

    private fun androidx.appcompat.widget.SearchView.onQueryTextChanged() {
        // SearchView's query views and update methods are private; the library's own watcher does this.
    }

    private fun SearchView.onSearchTextChanged(s: CharSequence) {
        // The clear button is package-private in the library; its own watcher shows it for non-empty text.
    }

    private fun afterSearchTextChanged(s: Editable) {
    }

    private fun afterQueryTextChanged(s: Editable) {
    }

    private fun beforeSearchTextChanged(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun beforeQueryTextChanged(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun beforeVoiceTextChanged(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun onVoiceTextChanged(start: Int, before: Int, count: Int, s: CharSequence) {
    }

    private fun beforeCustomTextChanged(start: Int, count: Int, after: Int, s: CharSequence) {
    }

    private fun onCustomTextChanged(start: Int, before: Int, count: Int, s: CharSequence) {
    }
}

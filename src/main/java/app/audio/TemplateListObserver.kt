/*
 * Holds the list fragment's LiveData reactions, chosen by kind: 0 toasts an error message, 1
 * appends a loaded page of templates, 2 replaces the whole list, 3 reacts to a tab change, and any
 * other kind redraws the adapter on an update tick.
 */
package app.audio

import android.widget.Toast

import com.fc.app.data.model.TemplateModel

import java.util.Objects

import kotlin.jvm.internal.Lambda

class TemplateListObserver(val fragment: AudioListFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Unit = when (kind) {
        0 -> {
            val message = o as String
            Toast.makeText(fragment.requireContext(), message, 0).show()
            Unit
        }

        1 -> {
            val list = o as List<TemplateModel>?
            Objects.toString(list)
            if (list != null) {
                fragment.audioAdapter().addAll(list)
            }
            Unit
        }

        2 -> {
            val list = o as List<TemplateModel>?
            Objects.toString(list)
            val position = fragment.position
            val currentTab = fragment.sharedViewModel().currentTab.value
            // Only the fragment whose position matches the visible tab sets the shared current
            // template, to the first item, or to null when the list is empty or null.
            if (currentTab != null && position == currentTab) {
                fragment.sharedViewModel().currentTemplate = list?.firstOrNull()
                fragment.sharedViewModel().updateTime.setValue(System.currentTimeMillis())
            }
            fragment.audioAdapter().submitList(list)
            Unit
        }

        3 -> {
            val selectedTab = o as Int?
            val position = fragment.position
            // Uses the adapter's current items, so selecting tab 2 makes the first template of the
            // fragment at position 2 current.
            if (selectedTab != null && position == selectedTab) {
                fragment.sharedViewModel().currentTemplate =
                    fragment.audioAdapter().items.firstOrNull() as TemplateModel?
                fragment.sharedViewModel().updateTime.setValue(System.currentTimeMillis())
            }
            Unit
        }

        else -> {
            o as Long?
            fragment.audioAdapter().notifyDataSetChanged()
            Unit
        }
    }
}

package app.audio

import android.widget.Toast

import com.fc.app.data.model.TemplateModel

import java.util.Objects

import kotlin.jvm.internal.Lambda

/**
 * Kind selects the source: 0 error message, 1 appended page, 2 full list, 3 selected tab,
 * otherwise update time.
 */
class TemplateListObserver(val fragment: AudioListFragment, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any = when (kind) {
        0 -> {
            val message = o as String
            Toast.makeText(fragment.requireContext(), message, 0).show()
            Unit
        }

        1 -> {
            val list = o as List<TemplateModel>?
            Objects.toString(list)
            // A null page adds nothing.
            if (list != null) {
                fragment.audioAdapter().addItems(list)
            }
            Unit
        }

        2 -> {
            val list = o as List<TemplateModel>?
            Objects.toString(list)
            val position = fragment.position
            val currentTab = fragment.sharedViewModel().currentTab.d() as Int?
            if (currentTab != null && position == currentTab) {
                // An empty or null list clears the selection.
                fragment.sharedViewModel().currentTemplate = list?.firstOrNull()
                fragment.sharedViewModel().updateTime.h(System.currentTimeMillis())
            }
            fragment.audioAdapter().setItems(list)
            Unit
        }

        3 -> {
            val selectedTab = o as Int?
            val position = fragment.position
            // On a tab switch the new page's first item becomes the selection, or null when empty.
            if (selectedTab != null && position == selectedTab) {
                fragment.sharedViewModel().currentTemplate =
                    fragment.audioAdapter().items.firstOrNull() as TemplateModel?
                fragment.sharedViewModel().updateTime.h(System.currentTimeMillis())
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

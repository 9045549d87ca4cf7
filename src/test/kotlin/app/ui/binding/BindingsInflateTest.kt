/*
 * Finds every compiled binding class in the build's class directory and calls its static inflate
 * by reflection into a throwaway FrameLayout. Each failure is collected as a line naming the class
 * and its cause. ChoosePopupBinding is bound to a whole activity layout instead, and one of its
 * RadiusCardViews is checked for its corner radii.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.facechat.deepswap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Inflates every binding class of the build through its own inflate: a missing or mistyped view makes bind throw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the working directory; list() gives null when the directory is
        // missing, and then !! fails.
        val names = File("target/classes/app/ui/binding").list()!!.filter { it.endsWith("Binding.class") && it != "ChoosePopupBinding.class" }
        // Guards against a sweep that finds almost nothing and so passes trivially.
        assertTrue(names.size > 100)
        val failures = names.mapNotNull { file ->
            val cls = Class.forName("app.ui.binding." + file.removeSuffix(".class"))
            try {
                // The three-argument form is called with attachToParent false; classes without it
                // fall back to the two-argument inflate(inflater, parent).
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, FrameLayout(inflater.context), false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java).invoke(null, inflater, FrameLayout(inflater.context))
                (binding as ViewBinding).root
                null
            } catch (e: Exception) {
                "${cls.simpleName}: ${(e.cause ?: e)}"
            }
        }
        // Comparing against an empty string makes a failure print every broken binding, one per
        // line.
        assertEquals("", failures.joinToString("\n"))
        // ChoosePopupBinding has no layout of its own: DoublePersonVideoPhotoChooseActivity binds it to its root.
        val choose = ChoosePopupBinding.bind(inflater.inflate(R.layout.activity_double_persion_photo_choose, null))
        // RadiusCardView reads its corner radii through app.tasks.ThemeAttributes, by position.
        val card = choose.root.findViewById<com.fc.app.widget.RadiusCardView>(R.id.ivCenterBg)
        val radii = listOf(card.topLeftRadius, card.topRightRadius, card.bottomLeftRadius, card.bottomRightRadius)
        // Each radius is 8 dp in pixels, for example 8 at density 1 or 16 at density 2.
        assertEquals(List(4) { 8 * inflater.context.resources.displayMetrics.density }, radii)
    }
}

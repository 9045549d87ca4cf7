/*
 * Function object that supplies a fragment for the main screen, chosen by type: 0 gives
 * HomeFragment, 1 gives PreviewFragment, and any other value gives GarbeRioFragment. Each branch
 * first tries to restore the instance saved in the activity's state bundle and creates a new one
 * only if that fails.
 */
package app.main

import androidx.fragment.app.Fragment
import app.chooser.HomeFragment
import app.preview.PreviewFragment
import com.fc.app.module.MainActivity
import garberio.ui.GarbeRioFragment

class FragmentProvider(
    private val activity: MainActivity,
    private val type: Int
) : () -> Fragment {

    override fun invoke(): Fragment {
        return when (type) {
            0 -> {
                val fm = activity.supportFragmentManager
                // The fragment's class name is the key. A null savedState, a missing entry or a
                // fragment of another class all make `as?` yield null, so a fresh instance is
                // returned.
                activity.savedState
                    ?.let { state ->
                        fm.getFragment(state, HomeFragment::class.java.name)
                    } as? HomeFragment ?: HomeFragment()
            }

            1 -> {
                val fm = activity.supportFragmentManager
                activity.savedState
                    ?.let { state ->
                        fm.getFragment(state, PreviewFragment::class.java.name)
                    } as? PreviewFragment ?: PreviewFragment()
            }

            else -> {
                val fm = activity.supportFragmentManager
                activity.savedState
                    ?.let { state ->
                        fm.getFragment(state, GarbeRioFragment::class.java.name)
                    } as? GarbeRioFragment ?: GarbeRioFragment()
            }
        }
    }
}

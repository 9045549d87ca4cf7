package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Describes an attempt to add a fragment to a container through the `<fragment>` tag. */
@Suppress("unused")
class FragmentTagUsageException(
    fragment: Fragment,
    public val container: ViewGroup?,
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)

/*
 * Base for unchecked exceptions that carry the Fragment they concern.
 */
package app.fragment

import androidx.fragment.app.Fragment

public abstract class FragmentException(
    public val fragment: Fragment,
    message: String?,
) : RuntimeException(message)

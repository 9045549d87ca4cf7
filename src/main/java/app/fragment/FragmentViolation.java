/*
 * Abstract base for the fragment violation exceptions; it only forwards fragment and message
 * upward.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends FragmentException {

    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

/*
 * Exception carrying a fragment and message; extends FragmentException directly, not
 * FragmentViolation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ContainerViolation extends FragmentException {

    public ContainerViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

/*
 * Final FragmentViolation subtype; the constructor hands fragment and message to the parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class TagViolation extends FragmentViolation {

    public TagViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

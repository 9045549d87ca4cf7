/*
 * Final FragmentViolation subtype with no extra state; it only forwards fragment and message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class ReuseViolation extends FragmentViolation {

    public ReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}

/*
 * Two constant arrays of attribute resource ids: ATTRS_A with two entries, and ATTRS_B with seven,
 * starting with the framework layout_gravity attribute.
 */
package app.attrs;

public abstract class SettingsAttrs {
    public static final int[] ATTRS_A = {
            2130969356,
            2130969852
    };

    public static final int[] ATTRS_B = {
            android.R.attr.layout_gravity,
            2130969368,
            2130969369,
            2130969370,
            2130969419,
            2130969429,
            2130969430,
    };
}

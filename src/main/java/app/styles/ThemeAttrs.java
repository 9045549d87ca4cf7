/*
 * Constant array of five attribute ids, beginning with the framework minWidth and minHeight
 * attributes.
 */
package app.styles;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            2130969184,
            2130969185,
            2130969565
    };
}

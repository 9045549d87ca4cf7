/*
 * Lets a helper read drawable state and report appearance changes.
 */
package app.ui.widget;

public interface DrawableStateHost {
    int[] getState();

    boolean onStateChange(int[] state);

    void onTextAppearanceChanged();
}

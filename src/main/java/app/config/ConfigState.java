/*
 * Read-only view of configuration: a mode, a count and six boolean flags.
 */
package app.config;

public interface ConfigState {
    int getMode();

    boolean isEnabled();

    boolean isVisible();

    boolean isActive();

    boolean isLoaded();

    boolean isReady();

    boolean isCached();

    int getCount();
}

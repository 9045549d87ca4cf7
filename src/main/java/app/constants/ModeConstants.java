/*
 * Declares a shared integer constant for the default mode, zero.
 */
package app.constants;

public interface ModeConstants {
    int DEFAULT_MODE = 0;
}

/*
 * Lifecycle states of one full-screen ad slot.
 */
package app.billing.api;

/**
 * Load state of one full-screen ad slot: nothing requested, loading, loaded, failed to load, or
 * being shown.
 */
public enum AdLoadState {
    NONE,
    LOADING,
    LOADED,
    FAILED,
    SHOWING
}

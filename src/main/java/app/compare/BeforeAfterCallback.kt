package app.compare

/**
 * Marks the before/after comparison view that [DispatchRunnable] drives.
 */
interface BeforeAfterCallback

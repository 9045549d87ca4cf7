package app.receiver

/**
 * Marker of a receiver of analytics events (the merged ObjectWrapper); it declares no members.
 */
interface AnalyticsListener

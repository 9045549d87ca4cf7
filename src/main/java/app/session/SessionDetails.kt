/*
 * Carries one session ID string, with value-based equality from the data class.
 */
package app.session

internal data class SessionDetails(val sessionId: String)

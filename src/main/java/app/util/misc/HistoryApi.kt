/*
 * Three callbacks: an id with its flag, an error text, and a boolean state.
 */
package app.util.misc

/**
 * OAID result callback: onIdResult gets the id and its flag, onError the failure text.
 */
interface HistoryApi {
    fun onIdResult(id: String, flag: Boolean)
    fun onError(error: String)
    fun onStateChanged(state: Boolean)
}

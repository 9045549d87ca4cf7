/*
 * Mutable holder: the id stays null and the flag false until set.
 */
package app.util.misc

/**
 * Receives the OAID lookup result: the id and the flag that came with it.
 */
class SignOutMode {
    var oaid: String? = null
    var oaidFlag: Boolean = false
}

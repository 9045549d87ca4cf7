/*
 * Has no members, and its private constructor blocks creation from outside the class.
 */
package web.util

class NoInstanceHolder private constructor()

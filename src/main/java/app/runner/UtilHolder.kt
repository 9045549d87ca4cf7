/*
 * Declares an empty class whose only constructor is private, so no code outside the class can
 * create an instance.
 */
package app.runner

class UtilHolder
private constructor()

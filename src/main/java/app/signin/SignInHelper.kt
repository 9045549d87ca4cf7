/*
 * Reading the lazy's value builds it; later calls find it already built and do nothing.
 */
package app.signin

/**
 * Warms up Google sign-in on the result screens, where saving may ask the user to sign in: the
 * Credential Manager is created ahead of the first request.
 */
object SignInHelper {
    fun init() {
        GoogleSignInHelper.credentialLazy.value
    }
}


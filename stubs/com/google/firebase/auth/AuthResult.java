// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

/** Result of a successful sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}

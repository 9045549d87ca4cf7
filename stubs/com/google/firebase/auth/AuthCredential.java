// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

/** A credential from an identity provider, here always a Google ID token. */
public class AuthCredential {
    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }

    String getIdToken() {
        return idToken;
    }
}

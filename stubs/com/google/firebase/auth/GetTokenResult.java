// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

/** An ID token of the signed-in user. */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

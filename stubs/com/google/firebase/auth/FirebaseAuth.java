// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs one local account in and out, per FirebaseApp name. The account lives in memory only, so a
 * new process starts signed out.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final String appName;
    private FirebaseUser currentUser;

    private FirebaseAuth(String appName) {
        this.appName = appName;
    }

    /** The default app's instance; it does not need FirebaseApp to be initialized. */
    public static FirebaseAuth getInstance() {
        return forAppName(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return forAppName(app.getName());
    }

    private static synchronized FirebaseAuth forAppName(String name) {
        FirebaseAuth auth = INSTANCES.get(name);
        if (auth == null) {
            auth = new FirebaseAuth(name);
            INSTANCES.put(name, auth);
        }
        return auth;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in the account the credential names. Nothing is verified. The uid is a hash of the ID
     * token's "sub" claim when the token is a readable JWT, else of the whole token, so the same Google
     * account gets the same uid each time.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential == null ? null : credential.getIdToken();
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("credential has no ID token"));
        }
        FirebaseUser user = new FirebaseUser(uidFor(credential.getProvider(), idToken), appName,
                credential.getProvider(), claims(idToken).optString("email"));
        synchronized (this) {
            currentUser = user;
        }
        AuthResult result = () -> user;
        // The task is already complete when it is returned, unlike the real SDK, whose sign-in
        // task completes after a server round trip.
        return Tasks.forResult(result);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The claims of an ID token that is a readable JWT, else none. */
    private static JSONObject claims(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length >= 2) {
            try {
                byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                return new JSONObject(new String(json, StandardCharsets.UTF_8));
            } catch (Exception notAJwt) {
                // No claims to read.
            }
        }
        return new JSONObject();
    }

    private static String uidFor(String provider, String idToken) {
        String sub = claims(idToken).optString("sub");
        // Without a subject, the whole token is hashed instead.
        String subject = sub.isEmpty() ? idToken : sub;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((provider + ":" + subject).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            // This keeps the first 28 of the 64 hex digits of the SHA-256 digest; real Firebase
            // uids are assigned by the server.
            return hex.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The locally signed-in account. */
public class FirebaseUser {
    private final String uid;
    private final String appName;
    private final String providerId;
    /** The signed-in Google account's email, as its Google ID token gave it ("" when it gave none). */
    private final String email;

    FirebaseUser(String uid, String appName, String providerId, String email) {
        this.uid = uid;
        this.appName = appName;
        this.providerId = providerId;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** Name of the FirebaseApp whose FirebaseAuth signed this user in. */
    public String getAppName() {
        return appName;
    }

    /**
     * An unsigned JWT ("alg":"none") naming this user and its email, issued now and valid for an hour. A local
     * stand-in server can read it; a real Firebase backend would reject it.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, and a new token is made on every call, while the real SDK
        // returns a cached signed token until it nears expiry.
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject()
                    .put("sub", uid)
                    .put("user_id", uid)
                    .put("iat", now)
                    .put("exp", now + 3600)
                    .put("firebase", new JSONObject().put("sign_in_provider", providerId));
            if (!email.isEmpty()) payload.put("email", email);
            return Tasks.forResult(new GetTokenResult(part(header) + "." + part(payload) + "."));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String part(JSONObject json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

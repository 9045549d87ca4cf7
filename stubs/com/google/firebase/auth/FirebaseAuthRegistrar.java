// Stand-in for Firebase Authentication (firebase-auth is not served): a local sign-in of one account, no Firebase server.
package com.google.firebase.auth;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/** Firebase component registrar of the auth SDK. The stand-in registers no components. */
public class FirebaseAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}

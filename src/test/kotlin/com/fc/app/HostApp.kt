package com.fc.app

import com.google.firebase.FirebaseApp

/**
 * The app as a device starts it: a device runs the manifest's FirebaseInitProvider before
 * App.onCreate, Robolectric does not (robolectric/robolectric#8461), so this does that step first.
 */
class HostApp : App() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}

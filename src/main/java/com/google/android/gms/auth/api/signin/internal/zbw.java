package com.google.android.gms.auth.api.signin.internal;
/* inlined library internals (play-services-auth's own zbw, a copy of the library class that would shadow it); unreachable here, the library's own class runs
import android.os.Bundle;

import androidx.loader.app.LoaderManager.LoaderCallbacks;

import com.google.android.gms.common.api.GoogleApiClient;

import androidx.loader.content.Loader;

final class zbw implements LoaderCallbacks {
    final SignInHubActivity zba;

    public zbw(SignInHubActivity signInHubActivity, zbv marker) {
        this.zba = signInHubActivity;
    }

    @Override // c2.LoaderCallbacks
    public final Loader onCreateLoader(int i, Bundle bundle) {
        // Hands every client to the loader so each one may start its own sign-in.
        return new zbc(this.zba, GoogleApiClient.getAllClients());
    }

    @Override // c2.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object obj) {
        // The loader's result is always null and is not used; the activity supplies the values
        // passed to setResult.
        SignInHubActivity signInHubActivity = this.zba;
        signInHubActivity.setResult(SignInHubActivity.zba(signInHubActivity), SignInHubActivity.zbb(this.zba));
        // Called after setResult so the result is set before the activity closes.
        this.zba.finish();
    }

    @Override // c2.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
    }
}
*/

/*
 * Runs sign-in for a set of GoogleApiClient objects as a background loader and waits for them to
 * report back. loadInBackground counts the clients whose maybeSignIn started a sign-in and waits
 * for that many semaphore permits, and each onComplete call releases one. onStartLoading clears
 * leftover permits before forcing a load, so completions from an earlier run cannot satisfy this
 * one.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {
    private final Semaphore zba = new Semaphore(0);
    private final Set zbb;

    public zbc(Context context, Set set) {
        super(context);
        this.zbb = set;
    }

    @Override // d2.AsyncTaskLoader
    public final Object loadInBackground() {
        int i = 0;
        for (GoogleApiClient googleApiClient : (Set<GoogleApiClient>) this.zbb) {
            i += googleApiClient.maybeSignIn(this) ? 1 : 0;
        }
        try {
            // Wait up to 5 seconds for every started sign-in to complete
            this.zba.tryAcquire(i, 5L, TimeUnit.SECONDS);
            // The result is null whether or not every permit arrived before the timeout.
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override // com.google.android.gms.common.api.internal.SignInConnectionListener
    public final void onComplete() {
        this.zba.release();
    }

    @Override // d2.AsyncTaskLoader
    public final void onStartLoading() {
        this.zba.drainPermits();
        forceLoad();
    }
}

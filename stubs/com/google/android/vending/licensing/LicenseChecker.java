// Stand-in for the Play Licensing library (LVL, not on Maven Central): its licensing server always answers NOT_LICENSED; there is no way to pass the check.
package com.google.android.vending.licensing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Runs licence checks against the licensing service. The stand-in's service answers every check with
 * NOT_LICENSED, on the main thread; a service that cannot be bound gets the same answer.
 */
public class LicenseChecker implements ServiceConnection {
    public static final SecureRandom RANDOM = new SecureRandom();

    public final Context context;
    public final Policy policy;
    public final String packageName;
    public final int versionCode;
    public final Queue<LicenseValidator> pendingChecks = new LinkedList<>();
    /** The bound licensing service, null while not bound. */
    public IBinder service;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The library's constructor also takes the Base64 public key used to verify answers; nothing
     * is verified here.
     */
    public LicenseChecker(Context context, Policy policy) {
        this.context = context;
        this.policy = policy;
        this.packageName = context.getPackageName();
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Unknown package: version 0.
        }
        this.versionCode = version;
    }

    /** Checks the licence; the callback is told dontAllow(Policy.NOT_LICENSED). */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        // Unlike the library, this does not first look for a cached allow in policy.allowAccess(),
        // and it binds no service; the check is queued and refused at once.
        LicenseValidator validator = new LicenseValidator(policy, null, callback, RANDOM.nextInt(),
                packageName, versionCode);
        pendingChecks.offer(validator);
        runChecks();
    }

    /** Answers every pending check. */
    public synchronized void runChecks() {
        LicenseValidator validator;
        while ((validator = pendingChecks.poll()) != null) {
            answer(validator);
        }
    }

    /** The service could not be reached; the check is refused all the same. */
    public synchronized void handleServiceConnectionError(LicenseValidator validator) {
        answer(validator);
    }

    private void answer(LicenseValidator validator) {
        mainHandler.post(validator::refuse);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        runChecks();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** Drops pending checks and unbinds the service if bound. */
    public synchronized void onDestroy() {
        pendingChecks.clear();
        if (service != null) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException notBound) {
                // Already unbound.
            }
            service = null;
        }
    }
}

/*
 * Finds a bindable receiver service in one of two signature-checked packages and delivers a bundle
 * of events to it over a bound connection. findReferrerServiceIntent builds the intent. sendEvents
 * repeats that lookup on every call, binds with a ServiceBinderWaiter, waits for the binder,
 * builds the bundle through RemoteServiceParametersHelper and calls the remote sendEvents.
 * cachedServiceAvailable is filled by PurchaseEventFilter from this lookup, but sendEvents does
 * not read it.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.facebook.internal.FacebookSignatureValidator;
import com.facebook.FacebookSdk;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.fensatix.FensaTix;

import com.facebook.ppml.receiver.IReceiverService;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

/**
 * Connects to the referrer service and sends events to it.
 */
public final class ReferrerServiceConnector {
    public static final ReferrerServiceConnector instance = new ReferrerServiceConnector();
    /**
     * Null means not yet checked; PurchaseEventFilter writes it once from
     * findReferrerServiceIntent and afterwards only reads it.
     */
    public static Boolean cachedServiceAvailable;

    /**
     * Finds the referrer service intent, if it is available.
     *
     * @param context the context
     * @return the referrer service intent, if it is available
     */
    public final Intent findReferrerServiceIntent(Context context) {
        if (FensaTix.isTracked(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                Intent intent = new Intent("IReceiverService");
                intent.setPackage("com.facebook.katana");
                // The first package wins only if the service resolves and its signature validates;
                // an installed copy that fails validation falls through to the second package.
                if (packageManager.resolveService(intent, 0) != null && FacebookSignatureValidator.validateSignature(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent fallbackIntent = new Intent("IReceiverService");
                fallbackIntent.setPackage("com.facebook.wakizashi");
                if (packageManager.resolveService(fallbackIntent, 0) != null && FacebookSignatureValidator.validateSignature(context, "com.facebook.wakizashi")) {
                    return fallbackIntent;
                }
            }
            // Also the result when the context has no PackageManager.
            return null;
        } catch (Throwable e) {
            FensaTix.reportCrash(this, e);
            return null;
        }
    }

    /**
     * Binds to the referrer service and sends the events.
     *
     * @return 1 when sent, 2 when the service is not available, 3 when binding or the call failed,
     * 0 when this class is disabled by the crash shield
     */
    public final int sendEvents(ReferrerEventType eventType, String applicationId, List events) {
        if (FensaTix.isTracked(this)) {
            return 0;
        }
        try {
            Context context = FacebookSdk.getApplicationContext();
            Intent intent = findReferrerServiceIntent(context);
            // Starts at 2, the not-available code, so a null intent returns 2 without binding.
            int result = 2;
            if (intent != null) {
                ServiceBinderWaiter connection = new ServiceBinderWaiter();
                // Flag 1 is Context.BIND_AUTO_CREATE; when binding returns false nothing is
                // unbound and the result becomes 3.
                if (context.bindService(intent, connection, 1)) {
                    callFailed: {
                        try {
                            try {
                                // Waits at most five seconds; on timeout the binder is null,
                                // result stays 2, and the normal exit below unbinds and returns 2
                                // rather than 3.
                                connection.getLatch().await(5L, TimeUnit.SECONDS);
                                IBinder binder = connection.getBinder();
                                if (binder != null) {
                                    IReceiverService service = IReceiverService.Stub.asInterface(binder);
                                    // The mapping goes by constant name, so every
                                    // ReferrerEventType constant must exist under the same name in
                                    // RemoteServiceWrapper.EventType; otherwise valueOf throws,
                                    // the outer handlers unbind and report it, and 0 is returned.
                                    Bundle bundle = RemoteServiceParametersHelper.buildEventsBundle(RemoteServiceWrapper.EventType.valueOf(eventType.name()), applicationId, events);
                                    if (bundle != null) {
                                        service.sendEvents(bundle);
                                        bundle.toString();
                                    }
                                    // Set to 1 even when the bundle is null and nothing was sent.
                                    result = 1;
                                }
                            } catch (InterruptedException e) {
                                FacebookSdk sdk = FacebookSdk.INSTANCE;
                                // Leaving the labelled block skips the early return; the code
                                // after it unbinds and sets the result to 3.
                                break callFailed;
                            } catch (RemoteException e) {
                                FacebookSdk sdk = FacebookSdk.INSTANCE;
                                break callFailed;
                            }
                        } catch (Throwable e) {
                            // Any other error still unbinds first, then is rethrown to the outer
                            // handler, which reports it and returns 0.
                            context.unbindService(connection);
                            FacebookSdk sdk = FacebookSdk.INSTANCE;
                            throw e;
                        }
                        // Normal exit: unbinds, then returns 1, or 2 when no binder arrived in
                        // time.
                        context.unbindService(connection);
                        return result;
                    }
                    context.unbindService(connection);
                }
                result = 3;
            }
            return result;
        } catch (Throwable e) {
            FensaTix.reportCrash(this, e);
            return 0;
        }
    }
}

package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.facebook.internal.t_2;
import com.facebook.z_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.fensatix.FensaTix;

import com.facebook.ppml.receiver.IReceiverService;
import receiver.ReceiverServiceProxy;
import receiver.ReceiverServiceStub;

/**
 * Connects to the referrer service and sends events to it.
 */
public final class ReferrerServiceConnector {
    public static final ReferrerServiceConnector instance = new ReferrerServiceConnector();
    /**
     * Null until the first availability check, then holds that check's outcome.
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
                if (packageManager.resolveService(intent, 0) != null && t_2.a(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent fallbackIntent = new Intent("IReceiverService");
                fallbackIntent.setPackage("com.facebook.wakizashi");
                if (packageManager.resolveService(fallbackIntent, 0) != null && t_2.a(context, "com.facebook.wakizashi")) {
                    return fallbackIntent;
                }
            }
            return null;
        } catch (Throwable e) {
            FensaTix.handleThrowable(this, e);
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
            Context context = z_2.a();
            Intent intent = findReferrerServiceIntent(context);
            // Stays 2 when no intent is found, and also when the binder is still null after the
            // wait.
            int result = 2;
            if (intent != null) {
                ReferrerServiceConnection connection = new ReferrerServiceConnection();
                // Flag 1 is Context.BIND_AUTO_CREATE.
                if (context.bindService(intent, connection, 1)) {
                    callFailed: {
                        try {
                            try {
                                // Waits at most 5 seconds for the connection callback. A timeout
                                // is not an error here: the binder is simply read as null.
                                connection.latch.await(5L, TimeUnit.SECONDS);
                                IBinder binder = connection.binder;
                                if (binder != null) {
                                    IReceiverService service = ReceiverServiceStub.asInterface(binder);
                                    Bundle bundle = EventBundleBuilder.build(eventType, applicationId, events);
                                    // A null bundle skips the call but still returns 1.
                                    if (bundle != null) {
                                        ((ReceiverServiceProxy) service).sendEvents(bundle);
                                        bundle.toString();
                                    }
                                    result = 1;
                                }
                            } catch (InterruptedException e) {
                                z_2 sdk = z_2.a;
                                // Interruption and remote failure both leave the block so the
                                // caller gets 3.
                                break callFailed;
                            } catch (RemoteException e) {
                                z_2 sdk = z_2.a;
                                break callFailed;
                            }
                        } catch (Throwable e) {
                            // Unbind before rethrowing so the outer handler does not leak the
                            // connection.
                            context.unbindService(connection);
                            z_2 sdk = z_2.a;
                            throw e;
                        }
                        context.unbindService(connection);
                        return result;
                    }
                    context.unbindService(connection);
                }
                // Reached when binding is refused, or after an interrupted or failed remote call.
                result = 3;
            }
            return result;
        } catch (Throwable e) {
            FensaTix.handleThrowable(this, e);
            return 0;
        }
    }
}

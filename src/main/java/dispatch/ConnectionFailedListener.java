/*
 * Forwards every Google Play services connection failure, unchanged, to the static e6.a. It holds
 * no state, so one instance can serve any client.
 */
package dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.e6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        e6.a(connectionResult);
    }
}

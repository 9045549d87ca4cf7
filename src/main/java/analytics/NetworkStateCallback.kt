package analytics

import android.net.ConnectivityManager

/**
 * Default-network callback App registers at start. Nothing in the app reads network changes
 * from it (requests check AppContext.isNetworkConnected() themselves), so it keeps the base
 * class's handling.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback()

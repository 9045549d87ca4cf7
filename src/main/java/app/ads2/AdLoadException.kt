/*
 * Wraps a Google Mobile Ads load error, keeping its message.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError

class AdLoadException(val loadError: LoadAdError) :
    Exception("Ad failed to load: ${loadError.message}")

/*
 * Lets SDK initialisation hand control back to a waiting Vungle loader, on either outcome.
 */
package adapter.vungle

import com.google.android.gms.ads.AdError

/**
 * Listener of the Vungle SDK initialisation that a Vungle ad loader waits on: [load] runs once the
 * SDK is ready, [onAdError] gets the initialisation error.
 */
interface AdLoadListener {
    fun load()

    fun onAdError(adError: AdError)
}

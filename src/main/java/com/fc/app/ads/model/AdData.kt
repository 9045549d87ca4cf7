/*
 * Holds a nullable snapshot of a TradPlus ad's source, network, eCPM and placement type; the
 * companion factory copies these values from a TPAdInfo.
 */
package com.fc.app.ads.model

import com.tradplus.ads.base.bean.TPAdInfo

data class AdData(
    var sourceId: String? = null,
    var sourceName: String? = null,
    var className: String? = null,
    var ecpm: String? = null,
    var ecpmPrecision: String? = null,
    var isoCode: String? = null,
    var networkId: String? = null,
    var placementAdType: Int? = null
) {
    companion object {
        /**
         * A null info yields an AdData whose fields are all null; className is filled from the ad
         * source name, like sourceName.
         */
        fun toAdData(info: TPAdInfo?): AdData {
            return AdData(
                sourceId = info?.adSourceId,
                sourceName = info?.adSourceName,
                className = info?.adSourceName,
                ecpm = info?.ecpm,
                ecpmPrecision = info?.ecpmPrecision,
                isoCode = info?.isoCode,
                networkId = info?.adNetworkId,
                placementAdType = info?.placementAdType
            )
        }
    }
}

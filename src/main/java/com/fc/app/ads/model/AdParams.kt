/*
 * Carries one ad request's id, type, numeric platform and scene (default -1); isTP is true only
 * when platform equals 4.
 */
package com.fc.app.ads.model

import adplatform.AdPlatform

data class AdParams(
        var adId: String,
        val adType: Int,
        var platform: Int,
        var sceneId: Int = -1,
        var adPlatform: AdPlatform = AdPlatform.UNKNOWN
) {
    /**
     * 是否tp广告
     * */
    fun isTP(): Boolean =
            platform == 4
}

/*
 * Forwards each invoke to the module's sdkMetrics() and returns whatever SDKMetricsSender that
 * call supplies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class SdkMetricsSenderFactory(private val module: UnityAdsModule) :
    () -> SDKMetricsSender {
    override fun invoke(): SDKMetricsSender {
        return module.sdkMetrics()
    }
}

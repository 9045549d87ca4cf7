// Stand-in for Unity Ads' service registry (the SDK is not served by Maven Central): one factory per key, as
// the SDK's dependency-injection factories in this package expect, each built when a service is asked for.
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String = "", val instanceClass: KClass<*>)

class ServicesRegistry(private val factories: Map<ServiceKey, () -> Any>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (factories[key] ?: throw IllegalStateException("No Unity Ads service registered for $key"))() as T
}

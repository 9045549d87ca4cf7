// Stand-in for Unity Ads' module of service builders (the SDK is not served by Maven Central): the members
// that the SDK's dependency-injection factories in this package call. Dispatchers, scopes and jobs are the real
// kotlinx ones; each data store is held in memory; the rest are the plain types of these stand-ins.
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class UnityAdsModule {
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    fun sdkDispatchers(): ISDKDispatchers = object : ISDKDispatchers {}

    fun showCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        CoroutineScope(Dispatchers.Default + errorHandler + SupervisorJob(parentJob))

    fun omidCoroutineScope(dispatchers: ISDKDispatchers, errorHandler: CoroutineExceptionHandler, parentJob: Job) =
        CoroutineScope(Dispatchers.Default + errorHandler + SupervisorJob(parentJob))

    fun publicApiJob(diagnosticEventRepository: DiagnosticEventRepository): Job = SupervisorJob()
    fun privateJsonStorage(): JsonStorage = object : JsonStorage {}
    fun publicJsonStorage(): JsonStorage = object : JsonStorage {}
    fun sdkMetrics(): SDKMetricsSender = object : SDKMetricsSender {}

    fun asyncTokenStorage(tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender): AsyncTokenStorage =
        object : AsyncTokenStorage {}

    fun defaultNativeConfiguration() = NativeConfiguration()
    fun measurementService(context: Context, dispatchers: ISDKDispatchers): MeasurementsService = object : MeasurementsService {}
    fun topicsService(context: Context, dispatchers: ISDKDispatchers): TopicsService = object : TopicsService {}
    fun volumeChangeMonitor(volumeChange: VolumeChange): VolumeChangeMonitor = object : VolumeChangeMonitor {}

    fun glInfoDataStore(context: Context, dispatcher: CoroutineDispatcher, fetchGLInfo: DataMigration<*>): DataStore<*> =
        MemoryDataStore()
    fun privacyDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()
    fun privacyFsmDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()
    fun nativeConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()
    fun iapTransactionDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()
    fun universalRequestDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()
    fun webViewConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<*> = MemoryDataStore()

    fun glInfoDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}
    fun privacyDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}
    fun privacyFsmDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}
    fun nativeConfigurationDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}
    fun iapTransactionDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}
    fun gatewayCacheDataStore(dataStore: DataStore<*>): ByteStringDataSource = object : ByteStringDataSource {}

    private class MemoryDataStore : DataStore<Any?> {
        override val data = MutableStateFlow<Any?>(null)

        /**
         * Reads, transforms and writes back with no lock, so two concurrent calls can both start
         * from the same value and one result is lost, unlike androidx DataStore, which runs
         * updateData calls one at a time and atomically.
         */
        override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
            transform(data.value).also { data.value = it }
    }
}

// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient

class AndroidAnalyticsDataSource : AnalyticsDataSource
class AndroidDeveloperConsentDataSource(val flattenerRulesUseCase: FlattenerRulesUseCase, val jsonStorage: JsonStorage) : DeveloperConsentDataSource
class AndroidDynamicDeviceInfoDataSource(val context: Context, val lifecycleDataSource: LifecycleDataSource) : DynamicDeviceInfoDataSource
class AndroidLegacyUserConsentDataSource(val flattenerRulesUseCase: FlattenerRulesUseCase, val privateJsonStorage: JsonStorage) : LegacyUserConsentDataSource
class AndroidLifecycleDataSource : LifecycleDataSource
class AndroidLocalCacheDataSource(val createFile: CreateFile, val getFileExtensionFromUrl: GetFileExtensionFromUrl) : CacheDataSource
class AndroidMediationDataSource(val jsonStorage: JsonStorage) : MediationDataSource
class AndroidPrivacyDeviceInfoDataSource(val context: Context) : PrivacyDeviceInfoDataSource
class AndroidRemoteCacheDataSource(val httpClient: HttpClient) : CacheDataSource
class AndroidStaticDeviceInfoDataSource(
    val context: Context,
    val byteStringDataSource: ByteStringDataSource,
    val analyticsDataSource: AnalyticsDataSource,
    val storeDataSource: StoreDataSource
) : StaticDeviceInfoDataSource
class AndroidStoreDataSource(val context: Context) : StoreDataSource
class AndroidTcfDataSource : TcfDataSource
/**
 * The SDK's migration fills in OpenGL renderer info through getOpenGLRendererInfo; this stub never
 * calls it, and shouldMigrate always answers false, so DataStore never runs migrate and the stored
 * data passes through unchanged.
 */
class FetchGLInfoDataMigration(val getOpenGLRendererInfo: GetOpenGLRendererInfo)  : DataMigration<Any> {
    override suspend fun shouldMigrate(currentData: Any) = false
    override suspend fun migrate(currentData: Any) = currentData
    override suspend fun cleanUp() {}
}
class UniversalRequestDataSource(val universalRequestStorage: DataStore<*>)
class WebviewConfigurationDataSource(val webviewConfigurationStorage: DataStore<*>)
interface AnalyticsDataSource
interface ByteStringDataSource
interface CacheDataSource
interface DeveloperConsentDataSource
interface DynamicDeviceInfoDataSource
interface LegacyUserConsentDataSource
interface LifecycleDataSource
interface MediationDataSource
interface PrivacyDeviceInfoDataSource
interface StaticDeviceInfoDataSource
interface StoreDataSource
interface TcfDataSource

// Stand-in for Unity Ads internals (the SDK is not served by Maven Central): the types that the SDK's own
// dependency-injection factories in com/unity3d/services/core/di build or resolve. Constructors keep what
// they are handed; no ad logic runs here.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.TcfDataSource

class AndroidTcfRepository(val tcfDataSource: TcfDataSource) : TcfRepository
interface AdRepository
interface CacheRepository
interface CampaignRepository
interface DeviceInfoRepository
interface DiagnosticEventRepository
interface LegacyUserConsentRepository
interface OpenMeasurementRepository
interface OperativeEventRepository
interface SessionRepository
interface TcfRepository
interface TransactionEventRepository

// Stand-in for the vendor ATS SDK's test-mode providers (the SDK is only partly in the tree): they behave as the plain providers.
package com.selmemex.ats.testmode

import android.content.Context
import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.util.ConsentTypeProvider

internal class TestModeBloomFilterProvider(
    networkProvider: BloomFilterNetworkProvider?,
    cache: BloomFilterCache?,
    configurationStorage: ConfigurationStorage?,
) : BloomFilterProvider(networkProvider, cache, configurationStorage)

internal class TestModeConfigurationProvider(
    retrofitClient: RetrofitClient,
    configurationStorage: ConfigurationStorage?,
    sharedPreferencesStorage: SharedPreferencesStorage?,
) : ConfigurationProvider(retrofitClient, configurationStorage, sharedPreferencesStorage)

internal class TestModeConfigurationStorage(context: Context) : ConfigurationStorage(context)

internal class TestModeDealIDProvider(databaseManager: DatabaseManager?) : DealIDProvider(databaseManager)

internal class TestModeEnvelopeNetworkProvider(
    retrofitClient: RetrofitClient,
    configurationProvider: ConfigurationProvider?,
    consentTypeProvider: ConsentTypeProvider?,
) : EnvelopeNetworkProvider(retrofitClient, configurationProvider, consentTypeProvider)

internal class TestModeGeolocationProvider(retrofitClient: RetrofitClient) : GeolocationProvider(retrofitClient)

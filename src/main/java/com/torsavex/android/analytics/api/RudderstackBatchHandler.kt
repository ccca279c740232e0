/*
 * Sends batches of analytics events to RudderStack as a single "MULTI" track call. The batcher
 * asks shouldDivideBatch whether a batch's JSON has grown too large, then hands batches to
 * handleBatch. handleBatch converts each event to a payload map, advances the session with the
 * last event's timestamp and attaches a shared "cars" context. That context holds deep link,
 * display mode, location, identity, feature flags, search and ad category.
 */
package com.torsavex.android.analytics.api

import com.torsavex.android.MainApplication
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.CampaignParams
import com.torsavex.android.batcher.BatchProcessor
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.NetworkChecker
import com.google.gson.Gson
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import analytics.event.AnalyticsEvent

class RudderstackBatchHandler(
    private val rudderClient: RudderClient,
    private val appsFlyerExternalId: IdProvider,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val searchLocationRepository: RefinementsStore,
    private val deepLinkParams: CampaignParams,
    private val sessionIdRepository: SessionIdRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    private val latestSearchId: () -> String? = {
        MainApplication.getVehicleSearchId()
    },
    private val gson: Gson = Gson(),
    private val displayModeHelper: NetworkChecker,
) : BatchProcessor, CoroutineScope by coroutineScope {

    // A batch is divided once its serialized size reaches the limit
    override suspend fun shouldDivideBatch(items: List<AnalyticsEvent>): Boolean {
        // Serialization runs on the IO dispatcher. The size counted is UTF-8 bytes, so a
        // multi-byte character adds more than one toward the limit.
        return withContext(Dispatchers.IO) {
            Utils.getUTF8Length(gson.toJson(items)) >= MAX_BATCH_BYTES
        }
    }

    override suspend fun handleBatch(list: List<AnalyticsEvent>) {
        // An empty batch sends nothing and leaves the session untouched.
        if (list.isEmpty()) return

        val payloadList = list.map(AnalyticsEvent::toPayload)

        val batchPayload = mapOf(
            "actions" to payloadList,
        )

        // The last payload must carry a "timestamp" that Instant.parse accepts. A missing one
        // throws IllegalStateException and an unparsable one fails the parse, so nothing is sent.
        val lastUserInstant = checkNotNull(payloadList.last()["timestamp"]?.toString())
            .let { string ->
                Instant.parse(string)
            }

        // The session is advanced before the context is built, so identity's sessionId reflects
        // any new session this batch starts.
        sessionIdRepository.setTime(lastUserInstant)

        val footerBinding = RudderProperty().putValue(batchPayload)

        rudderClient.track(
            "MULTI",
            footerBinding,
            commonContextData(),
        )
    }

    // The context is rebuilt for each batch, so every send reads the current location, user,
    // search and flag values.
    private suspend fun commonContextData(): RudderOption = RudderOption().putCustomContext(
        "cars",
        mapOf(
            "deepLink" to deepLinkParams.url,
            "displayMode" to displayMode(),
            "location" to location(),
            "identity" to identity(),
            "splitExperimentIds" to featureFlagManager.refreshFlags(),
            "search" to search(),
            "vehicleAdCategory" to DFPTargeting.getMultiCategoryValue(),
        )
    )

    fun displayMode() = when (displayModeHelper.isOnline()) {
        true -> "dark-mode"
        false -> "light-mode"
    }

    // Absent coordinates are dropped, and with neither present the result is null rather than an
    // empty map.
    fun location(): Map<String, String>? = mutableMapOf<String?, String?>(
        "latitude" to locationRepository.latitude?.toString(),
        "longitude" to locationRepository.longitude?.toString(),
    ).filterValues { value ->
        value != null
    }.ifEmpty { null } as Map<String, String>?

    fun search(): Map<String?, Any?>? {
        // A missing search id or zip source is dropped; if both are missing the result is null.
        return mutableMapOf(
            "id" to latestSearchId(),
            "zip" to searchLocationRepository.source,
        ).filterValues { value -> value != null }
            .ifEmpty { null }
    }

    // sessionId is the session start in epoch milliseconds; null ids are removed from the map.
    fun identity(): Map<String, Any>? {
        return mutableMapOf(
            "appsflyerExternalId" to appsFlyerExternalId.getId(),
            "sessionId" to sessionIdRepository.timeMillis,
            "profileId" to userRepository.user.profileId,
            "tripId" to userRepository.user.tripId,
        ).filterValues { value -> value != null }
            .ifEmpty { null } as Map<String, Any>?
    }


    companion object {
        /**
         * This is 24,576 bytes; a batch whose JSON reaches this size is divided.
         */
        private const val MAX_BATCH_BYTES = 24 * 1024
    }
}

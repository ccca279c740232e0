/*
 * Turns one Vehicle into a CCPreferencePayload that holds a single "inventory" preference, or into
 * null when a required id is missing. The zip code, session data and the device's latitude and
 * longitude strings are added to the payload.
 */
package com.torsavex.android.carchemistry.model

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.location.LocationController

class VehicleCCPreferencePayloadBuilder {
    fun build(
        requestId: String?,
        vehicle: Vehicle,
        zip: String,
        sessionId: String?,
        timestamp: Long,
        status: CCPreferenceStatus
    ): CCPreferencePayload? {
        // These five ids are copied to locals so that the null check below smart-casts them, which
        // lets them be converted with toLong.
        val paId = vehicle.paID
        val makeId = vehicle.make?.id
        val modelId = vehicle.model?.id
        val yearId = vehicle.year?.id
        val odsCustomerId = vehicle.seller?.odsCustomerId
        // The run block lets the optional trimId, affiliateAgentId and primaryFeedSourceId be read
        // straight from the vehicle and passed through as null when absent.
        val preference = vehicle.run {
            if (paId != null && makeId != null && modelId != null &&
                yearId != null && odsCustomerId != null) {
                // The status is sent as its enum name in lowercase, and vehicles with enhanced
                // special offers are marked with "-1".
                CCPreference(
                    "inventory",
                    paId.toLong(),
                    status.name.lowercase(),
                    makeId.toLong(),
                    modelId.toLong(),
                    yearId.toLong(),
                    trimId?.toLong(),
                    odsCustomerId.toLong(),
                    if (isNew) "New" else "Used",
                    affiliateAgentId?.toLong(),
                    frontDoorAffiliateId,
                    if (getHasEnhancedSpecialOffers()) "-1" else null,
                    primaryFeedSourceId?.toLong()
                )
            } else {
                null
            }
        }
        // Wrapping the result in a list keeps null flowing through, so a missing id makes the
        // whole payload null.
        val searches = preference?.let {
            listOf(it)
        }
        return searches?.let {
            CCPreferencePayload(
                requestId,
                it,
                zip.toInt(),
                sessionId,
                timestamp,
                LocationController.getLatitudeString(),
                LocationController.getLongitudeString()
            )
        }
    }
}

/*
 * One preference entry of the kind listed in CCPreferencePayload; every field must be given except
 * trimId, which defaults to null.
 */
package com.torsavex.android.carchemistry.model

data class CCPreference(
        val type: String,
        val id: Long,
        val status: String,
        val makeId: Long,
        val modelId: Long,
        val yearId: Long,
        val trimId: Long? = null,
        val sellerId: Long,
        val stockType: String,
        val affiliatePartyId: Long?,
        val frontDoorAffiliateId: Long,
        val specialOffers: String?,
        val primaryFeedSourceId: Long?
)

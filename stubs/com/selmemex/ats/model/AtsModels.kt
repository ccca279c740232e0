// Stand-in for the vendor ATS SDK's status, rule, configuration and data models (the SDK is only partly in the tree; no registry serves it).
package com.selmemex.ats.model

enum class SdkStatus { NOT_INITIALIZED, LOADING, READY, ERROR, DISABLED }

enum class LREvent { READY, DISABLED, SYNC_FULL, SYNC_PARTIAL, SYNC_ERROR }

enum class BloomFilterSyncStatus { FULL, PARTIAL, ERROR }

enum class DealIDStatus { FULL, PARTIAL, OFFLINE, ERROR }

enum class LegalRule(val logMessage: String) {
    NONE("no legislation"),
    GDPR("GDPR"),
    USP1("USP1"),
    GPP("GPP"),
}

enum class EnvelopeType(val code: Int) {
    SELMEMEX(19),
    FACEBOOK(24),
    PAIR(25),
    ATSDIRECT(26),
    GOOGLESSP(27),
}

data class DealIDResult(val dealIDs: List<String>? = null)

data class LReCSTData(val hashedValue: String, val eCSTObject: Any? = null)

data class Geolocation(val country: String? = null, val region: String? = null)

data class GeoTargetingRule(val allCountries: Boolean? = null, val countries: List<String>? = null)

data class GeoTargeting(val gdpr: GeoTargetingRule? = null, val ccpa: GeoTargetingRule? = null)

data class EnvelopeConfiguration(val minimumRefreshTime: Long? = null, val expirationTime: Long? = null)

data class Configuration(
    val pId: String? = null,
    val ecstId: String? = null,
    val isPlacementApproved: Boolean? = null,
    val isLoggingEnabled: Boolean? = null,
    val atsEnabledCountries: List<String>? = null,
    val geoTargeting: GeoTargeting? = null,
    val envelope: EnvelopeConfiguration? = null,
)

data class IdentifierDeal(val identifierId: Long, val dealId: String)

data class Identifier(val userId: Long, val md5: String? = null)

data class BloomFilterResponse(
    val dealId: String? = null,
    val dealName: String? = null,
    val status: String? = null,
    val version: Int? = null,
    val expiryDate: Long? = null,
    val salt: String? = null,
    val inputSize: Int? = null,
    val sizeInBytes: Long? = null,
    val dateCreated: Long? = null,
    val accuracy: Double? = null,
    val creator: String? = null,
)

data class BloomFilterData(
    val dealId: String,
    val filePath: String? = null,
    val dealName: String? = null,
    val status: String? = null,
    val version: Int? = null,
    val expiryDate: Long? = null,
    val salt: String? = null,
    val inputSize: Int? = null,
    val sizeInBytes: Long? = null,
    val dateCreated: Long? = null,
    val accuracy: Double? = null,
    val creator: String? = null,
)

data class EnvelopeData(
    val userId: Long?,
    val envelope19: String?,
    val envelope24: String?,
    val envelope25: String?,
    val envelope26: String?,
    val envelope27: String?,
    val lastRefreshTime: Long?,
    val createdAt: Long?,
) {
    var id: Long = 0
}

data class EnvelopeModel(val type: Int? = null, val value: String? = null, val error: String? = null)

data class EnvelopeResponse(val envelopes: List<EnvelopeModel> = emptyList())

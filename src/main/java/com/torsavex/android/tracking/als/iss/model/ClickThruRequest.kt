package com.torsavex.android.tracking.als.iss.model

import com.torsavex.android.tracking.als.GenericRequest

/**
 * One ISS click thru from one page to another, with the ids of the vehicle clicked when there is
 * one. Every field is nullable, so callers set only the values they know.
 */
class ClickThruRequest(
    var pageFrom: String? = null,
    var pageTo: String? = null,
    var listingId: String? = null,
    var makeId: String? = null,
    var modelId: String? = null,
    var yearId: String? = null,
    var trimId: String? = null,
    var sellerId: String? = null,
    var affPartyId: String? = null,
    var feedSource: String? = null,
    var stockType: String? = null
) : GenericRequest()

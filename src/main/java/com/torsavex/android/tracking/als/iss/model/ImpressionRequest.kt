package com.torsavex.android.tracking.als.iss.model

import com.torsavex.android.tracking.als.GenericRequest

/**
 * One ISS impression: the page it was seen on and, when a vehicle was shown, its ids. Every field
 * is nullable, so callers set only the values they know.
 */
class ImpressionRequest(
    var webPageId: String? = null,
    var listingId: String? = null,
    var makeId: Long? = null,
    var modelIds: List<Long>? = null,
    var yearIds: List<Long>? = null,
    var trimIds: List<Long>? = null,
    var bsIds: List<Long>? = null,
    var customerId: Long? = null,
    var affPartyId: String? = null,
    var feedSource: String? = null,
    var stkType: String? = null,
    var srpPageNumber: String? = null,
    var srpDisplayPosition: String? = null
) : GenericRequest()

/*
 * Holds the data for one impression log request, built on CustomerRequest; every field is nullable
 * and starts as null, so callers set only what they know.
 */
package com.torsavex.android.tracking.als.css.model

/**
 * Vehicle ids here are Long, unlike the String ids in LogLeadRequest.
 */
class LogImpressionRequest(
    var webPageFromId: String? = null,
    var partyId: String? = null,
    var yearId: Long? = null,
    var makeId: Long? = null,
    var modelId: Long? = null,
    var trimId: Long? = null,
    var stockType: String? = null,
    var classifiedAdId: Long? = null,
    var srpDisplayPosition: Int? = null,
    var srpPageNumber: Int? = null
) : CustomerRequest()

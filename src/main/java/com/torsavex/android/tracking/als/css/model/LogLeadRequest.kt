/*
 * Holds the data for one lead log request, built on CustomerRequest; all ten fields are optional
 * and default to null.
 */
package com.torsavex.android.tracking.als.css.model

/**
 * Only listingId is numeric; the make, model, year and trim ids are Strings.
 */
class LogLeadRequest(
    var partyId: String? = null,
    var leadType: String? = null,
    var makeId: String? = null,
    var modelId: String? = null,
    var yearId: String? = null,
    var trimId: String? = null,
    var webPageFromId: String? = null,
    var stockType: String? = null,
    var leadEventId: String? = null,
    var listingId: Long? = null
) : CustomerRequest()

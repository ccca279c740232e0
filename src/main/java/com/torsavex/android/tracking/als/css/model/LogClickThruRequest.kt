package com.torsavex.android.tracking.als.css.model

/**
 * Gson also serializes the inherited CustomerRequest fields, such as uId and searchId, alongside
 * these.
 */
data class LogClickThruRequest(
    var webPageToId: String? = null, //The web page the user is going to
    var webPageFromId: String? = null, //The web page the user is coming from

    var partyId: String? = null,
    var yearId: Long? = null,
    var makeId: Long? = null,
    var modelId: Long? = null,
    var trimId: Long? = null,
    var stockType: String? = null,
    var classifiedAdId: Long? = null
) : CustomerRequest()

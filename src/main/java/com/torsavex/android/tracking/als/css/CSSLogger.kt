package com.torsavex.android.tracking.als.css

import com.torsavex.android.tracking.als.css.model.LogClickThruRequest
import com.torsavex.android.tracking.als.css.model.LogImpressionRequest
import com.torsavex.android.tracking.als.css.model.LogLeadRequest

/**
 * interface for global usable CSS Logger
 */
interface CSSLogger {
    /**
     * version of [logClickThru] that takes a [LogClickThruRequest] object
     */
    fun logClickThru(request: LogClickThruRequest)

    /**
     * Takes the fields as strings and builds the request object. In CSSLoggerImpl, a null partyId
     * drops the event.
     */
    fun logClickThru(partyId: String?, searchId: String?, webPageFromId: String?, webPageToId: String?)

    /**
     * version of [logImpression] that takes a [LogImpressionRequest] object
     */
    fun logImpression(request: LogImpressionRequest)

    /**
     * Same null-partyId rule as logClickThru.
     */
    fun logImpression(partyId: String?, searchId: String?, webPageFromId: String?)

    /**
     * version of [logLead] that takes a [LogLeadRequest] object
     */
    fun logLead(request: LogLeadRequest)

    /**
     * listingId must be numeric text, because it is converted to Long.
     */
    fun logLead(partyId: String?, listingId: String?, searchId: String?, leadType: String?, leadEventId: String?, webPageFromId: String?)
}

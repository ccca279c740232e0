/*
 * Sends customer activity events (click-throughs, impressions, leads) through a Volley
 * RequestQueue. The field-based overloads do nothing when partyId is null. Otherwise they fill a
 * model with the given ids plus the device id and pass it to the matching model overload. That
 * overload wraps the model in a payload class, turns it into a JSONObject, and runs the blocking
 * request in a coroutine on the IO dispatcher, so the caller returns at once. The response text or
 * exception only goes to SimpleLogger; nothing is returned or rethrown.
 */
package com.torsavex.android.tracking.als.css

import com.android.volley.RequestQueue
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.als.css.model.LogClickThruRequest
import com.torsavex.android.tracking.als.css.model.LogImpressionRequest
import com.torsavex.android.tracking.als.css.model.LogLeadRequest
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.als.css.CSSClickThruLoggingRequest
import com.torsavex.android.volley.requestbuilder.als.css.CSSImpressionLoggingRequest
import com.torsavex.android.volley.requestbuilder.als.css.CSSLeadLoggingRequest
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * concrete implementation of the CSSLogger
 */
class CSSLoggerImpl(private val requestQueue: RequestQueue) : CSSLogger {

    /**
     * Simple success logger for ALS responses.
     */
    private fun logStringResponse(response: String?) {
        // An empty body prints as <empty>, while a null one prints as the literal null through the
        // string template.
        SimpleLogger.log("ALS", "CSS activity logging success response = ${if (response != null && response.isEmpty()) "<empty>" else response}")
    }

    /**
     * Simple error logger for ALS errors.
     */
    private fun logErrorResponse(error: Exception?) {
        // Both the exception's toString and its message go into the line; a missing message
        // becomes a placeholder.
        SimpleLogger.log("ALS", "CSS activity logging error : $error : ${error?.message ?: "<empty error message>"}")
    }

    /**
     * Serializes the payload with Gson and wraps it in a [JSONObject].
     */
    private fun toJSONObject(payload: Any): JSONObject {
        // Gson is given the runtime class, so the concrete payload's fields are written; the text
        // is then parsed back, giving for a lead a JSONObject shaped like {LogLeadRequest: {...}}.
        return JSONObject(Gson().toJson(payload, payload.javaClass))
    }

    override fun logClickThru(partyId: String?, searchId: String?, webPageFromId: String?, webPageToId: String?) {
        // Without a partyId no model is built and no request is sent.
        if (partyId == null) return

        val request = LogClickThruRequest()
        request.partyId = partyId
        request.searchId = searchId
        request.webPageFromId = webPageFromId
        request.webPageToId = webPageToId
        // The device id is attached only here; the model overloads send whatever uId the caller
        // already set.
        request.uId = DeviceManager.getDeviceId()

        logClickThru(request)
    }

    override fun logImpression(partyId: String?, searchId: String?, webPageFromId: String?) {
        if (partyId == null) return

        val request = LogImpressionRequest()
        request.partyId = partyId
        request.searchId = searchId
        request.webPageFromId = webPageFromId
        request.uId = DeviceManager.getDeviceId()

        logImpression(request)
    }

    override fun logLead(partyId: String?, listingId: String?, searchId: String?, leadType: String?, leadEventId: String?, webPageFromId: String?) {
        if (partyId == null) return

        val request = LogLeadRequest()
        request.partyId = partyId
        // listingId is sent as a number; a non-numeric string throws NumberFormatException here,
        // on the caller's thread, before the guarded coroutine starts.
        request.listingId = listingId?.toLong()
        request.searchId = searchId
        request.leadType = leadType
        request.leadEventId = leadEventId
        request.webPageFromId = webPageFromId
        request.uId = DeviceManager.getDeviceId()

        logLead(request)
    }

    override fun logImpression(request: LogImpressionRequest) {
        // A new scope is made for each call, and the blocking request runs on the IO dispatcher,
        // so this returns before the request finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val responseString = VolleyRequestBuilder.performBlockingRequest(CSSImpressionLoggingRequest(toJSONObject(CSSImpressionPayload(request))).getRequestBuilder(), requestQueue)
                logStringResponse(responseString)
            } catch (e: Exception) {
                // Any exception from serialization or the request is logged here and goes no
                // further.
                logErrorResponse(e)
            }
        }
    }

    override fun logClickThru(request: LogClickThruRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val responseString = VolleyRequestBuilder.performBlockingRequest(CSSClickThruLoggingRequest(toJSONObject(CSSClickThruPayload(request))).getRequestBuilder(), requestQueue)
                logStringResponse(responseString)
            } catch (e: Exception) {
                logErrorResponse(e)
            }
        }
    }

    override fun logLead(request: LogLeadRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val responseString = VolleyRequestBuilder.performBlockingRequest(CSSLeadLoggingRequest(toJSONObject(CSSLeadPayload(request))).getRequestBuilder(), requestQueue)
                logStringResponse(responseString)
            } catch (e: Exception) {
                logErrorResponse(e)
            }
        }
    }

    /**
     * The annotation makes Gson nest the model under a LogLeadRequest key; the two wrappers below
     * do the same with their own keys.
     */
    inner class CSSLeadPayload(@field:SerializedName("LogLeadRequest") private val data: LogLeadRequest)

    inner class CSSImpressionPayload(@field:SerializedName("LogImpressionRequest") private val data: LogImpressionRequest)

    inner class CSSClickThruPayload(@field:SerializedName("LogClickThruRequest") private val data: LogClickThruRequest)
}

/*
 * Builds impression and click-through tracking payloads from listing vehicle models or bare page
 * ids, and sends each one through the injected Volley request queue without blocking the caller.
 * The public log methods first call a builder that takes nullable input and returns null when a
 * required argument is missing, in which case nothing is sent. A non-null result goes to the
 * overload that takes the request type. That overload launches a coroutine on the IO dispatcher,
 * serializes the request with Gson, performs a blocking Volley call there, and writes either the
 * response or the failure to SimpleLogger.
 */
package com.torsavex.android.tracking.als.iss

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.als.iss.model.ClickThruRequest
import com.torsavex.android.tracking.als.iss.model.ImpressionRequest
import com.torsavex.android.volley.requestbuilder.als.iss.ISSBatchImpressionLoggingRequest
import com.torsavex.android.volley.requestbuilder.als.iss.ISSClickThruLoggingRequest
import com.torsavex.android.volley.requestbuilder.als.iss.ISSImpressionLoggingRequest
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

internal class ISSLoggerImpl (private val requestQueue: RequestQueue) : ISSLogger {

    /**
     * Endpoint labels, used only inside success and error log messages.
     */
    private val IMPRESSION = "impression"
    private val CLICK_THRU = "click thru"

    /**
     * Serializes with Gson using the receiver's runtime class, then parses that JSON text into a
     * JSONObject. It is only called inside the coroutine try blocks, so a parse failure ends up in
     * logError.
     */
    @Throws(JSONException::class)
    private fun Any.toJSONObject(): JSONObject = JSONObject(Gson().toJson(this, this.javaClass))

    /**
     * Each single id from the drv model is wrapped in a one-element list, and numeric ids are
     * turned into strings with toString. For example, new stock gives stkType "N" and anything
     * else gives "U".
     */
    private fun impressionRequest(vehicle : com.torsavex.android.data.search.drv.Vehicle, pageId: String) =
            ImpressionRequest().apply {
                makeId = vehicle.makeId
                yearIds = listOf(vehicle.yearId)
                trimIds = listOf(vehicle.trimId)
                listingId = vehicle.id.toString()
                customerId = vehicle.seller?.customerId
                affPartyId = vehicle.affiliateAgentId.toString()
                feedSource = vehicle.primaryFeedSourceId.toString()
                stkType = if (vehicle.isNewCarStockType) "N" else "U"
                modelIds = listOf(vehicle.modelId)
                webPageId = pageId
            }

    /**
     * Each null-safe chain leaves a field null when the id is missing, rather than producing a
     * list that holds a null. Stock type falls back to "U" when the vehicle has none.
     */
    private fun impressionRequest(vehicle: Vehicle, pageId: String) =
            ImpressionRequest().apply {
                makeId = vehicle.make?.id?.toLong()
                modelIds = vehicle.model?.id?.toLong()?.let { listOf(it) }
                yearIds = vehicle.year?.id?.toLong()?.let { listOf(it) }
                customerId = vehicle.seller?.customerId?.toLong()
                trimIds = vehicle.trimId?.toLong()?.let { listOf(it) }
                bsIds = vehicle.bodyStyleId?.toLong()?.let { listOf(it) }
                listingId = vehicle.paID
                affPartyId = vehicle.affiliateAgentId
                feedSource = vehicle.primaryFeedSourceId
                stkType = vehicle.stockTypeNOrU ?: "U"
                webPageId = pageId
            }

    /**
     * Reuses the two-argument mapping and then adds the results page number and display position.
     */
    private fun impressionRequest(vehicle: Vehicle, pageId: String, pageNumber: String, displayPosition: String): ImpressionRequest =
            impressionRequest(vehicle, pageId).apply {
                srpPageNumber = pageNumber
                srpDisplayPosition = displayPosition
            }

    /**
     * Unlike the impression builders, these ids are assigned without conversion to Long. The
     * seller is identified by odsCustomerId rather than customerId.
     */
    private fun clickThruRequest(vehicle: Vehicle, pageFrom: String, pageTo: String) =
        ClickThruRequest().apply {
            makeId = vehicle.make?.id
            modelId = vehicle.model?.id
            yearId = vehicle.year?.id
            sellerId = vehicle.seller?.odsCustomerId
            trimId = vehicle.trimId
            listingId = vehicle.paID
            affPartyId = vehicle.affiliateAgentId
            feedSource = vehicle.primaryFeedSourceId
            stockType = vehicle?.stockTypeNOrU ?: "U"
            this.pageFrom = pageFrom
            this.pageTo = pageTo
        }

    private fun impressionRequest(vehicle: Vehicle, pageId: String, vehicleFilterTypes: VehicleFilterTypes) =
        ImpressionRequest().apply {
            // This variant logs the filter selection rather than a single listing, so the listing
            // id is fixed at "0".
            listingId = "0"
            // Brand fills only the make, and Model fills the make and model. Other fills every
            // vehicle field except the listing id. Any other filter type adds nothing beyond the
            // listing id and page id.
            when (vehicleFilterTypes) {
                VehicleFilterTypes.Brand -> makeId = vehicle.make?.id?.toLong()
                VehicleFilterTypes.Model -> {
                    makeId = vehicle.make?.id?.toLong()
                    modelIds = vehicle.model?.id?.toLong()?.let { listOf(it) }
                }
                VehicleFilterTypes.Other -> {
                    makeId = vehicle.make?.id?.toLong()
                    modelIds = vehicle.model?.id?.toLong()?.let { listOf(it) }
                    yearIds = vehicle.year?.id?.toLong()?.let { listOf(it) }
                    customerId = vehicle.seller?.customerId?.toLong()
                    trimIds = vehicle.trimId?.toLong()?.let { listOf(it) }
                    bsIds = vehicle.bodyStyleId?.toLong()?.let { listOf(it) }
                    affPartyId = vehicle.affiliateAgentId
                    feedSource = vehicle.primaryFeedSourceId
                    stkType = vehicle.stockTypeNOrU ?: "U"
                }
                else -> {}
            }
            // Set after the when block so that every branch, including the empty else, carries the
            // page id.
            webPageId = pageId
        }

    override fun logBatchImpression(vehicles: List<Vehicle>, pageId: String, pageNumbers: List<String>,
                                    displayPositions: List<String>) {
        // The page numbers and display positions are read at the same index as each vehicle. Both
        // lists must therefore be at least as long as vehicles, or indexing throws on the caller's
        // thread before any request is launched.
        logBatchImpression(vehicles.mapIndexedNotNull { index, vehicle ->
            SimpleLogger.log(this, "Building impression for: ${vehicle?.paID} " +
                    "page: ${pageNumbers[index]} " +
                    "position: ${displayPositions[index]}")
            buildImpression(vehicle, pageId, pageNumbers[index], displayPositions[index])
        })
    }

    override fun logImpression(s: String?) {
        buildImpression(s)?.let {
            logImpression(it)
        }
    }

    override fun logImpression(drvVehicle: com.torsavex.android.data.search.drv.Vehicle?, pageId: String?) {
        buildImpression(drvVehicle, pageId)?.let {
            logImpression(it)
        }
    }

    /**
     * A null vehicle falls back to a page-only impression, so the page view is still logged when
     * vehicle data is absent.
     */
    override fun logImpression(vehicle: Vehicle?, pageId: String?) {
        if (vehicle == null) {
            buildImpression(pageId)?.let {
                logImpression(it)
            }
        } else {
            buildImpression(vehicle, pageId)?.let {
                logImpression(it)
            }
        }
    }

    override fun logClickThru(pageId: String?, pageFrom: String?, pageTo: String?) {
        buildClickThru(pageId, pageFrom, pageTo)?.let {
            logClickThru(it)
        }
    }

    override fun logClickThru(vehicle: Vehicle?, pageFrom: String?, pageTo: String?) {
        buildClickThru(vehicle, pageFrom, pageTo)?.let {
            logClickThru(it)
        }
    }

    override fun logImpression(vehicle: Vehicle?, pageId: String?, vehicleFilterType: VehicleFilterTypes?) {
        buildImpression(vehicle, pageId, vehicleFilterType)?.let {
            logImpression(it)
        }
    }

    private fun logSuccess(response: String, endpointName: String) {
        SimpleLogger.log(
                "ALS",
                "ListingSearch $endpointName logging success " +
                        "response = ${if (response.isEmpty()) "<empty>" else response}")
    }

    private fun logError(exception: Exception, endpointName: String) {
        SimpleLogger.log(
                "ALS",
                "ListingSearch $endpointName logging error : $exception " +
                        ": ${exception.message ?: "<empty error message>"}")
        // A Volley failure can carry the server's response body. That body is decoded as UTF-8 and
        // logged as a second entry.
        if (exception is VolleyError) {
            exception.networkResponse?.data?.let { data->
                SimpleLogger.log(this,
                        "ListingSearch $endpointName logging error response body : " +
                                String(data, Charsets.UTF_8))
            }
        }
    }

    override fun logImpression(request: ImpressionRequest) {
        // Every call creates a fresh scope that is neither kept nor cancelled, so the caller
        // returns at once. Failures, including serialization errors, are only logged and are never
        // reported back to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ISSImpressionLoggingRequest(request.toJSONObject()).getRequestBuilder()
                                .performBlockingRequest(requestQueue) as String
                logSuccess(response, IMPRESSION)
            } catch (e: Exception) {
                logError(e, IMPRESSION)
            }
        }
    }

    override fun logBatchImpression(impressionList: List<ImpressionRequest>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The list is handed to the batch request as it is, without the JSONObject
                // conversion, and the response is ignored. The success message is built from the
                // first entry's page id plus every listing id.
                ISSBatchImpressionLoggingRequest(impressionList).getRequestBuilder().performBlockingRequest(requestQueue)
                logSuccess("Batch for page ${impressionList.first().webPageId} : " +
                                "${impressionList.map { it.listingId }}",
                        IMPRESSION)
            } catch (e: Exception) {
                logError(e, IMPRESSION)
            }
        }
    }

    override fun logClickThru(request: ClickThruRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ISSClickThruLoggingRequest(request.toJSONObject()).getRequestBuilder()
                                .performBlockingRequest(requestQueue) as String
                logSuccess(response, CLICK_THRU)
            } catch (e: Exception) {
                logError(e, CLICK_THRU)
            }
        }
    }

    /**
     * Yields a request carrying only the page id. It returns null when no id is given.
     */
    fun buildImpression(s: String?) : ImpressionRequest? =
            s?.let {
                ImpressionRequest().apply {
                    webPageId = it
                }
            }

    /**
     * Both arguments are required. If either is null, the result is null and the logImpression
     * overload that calls this sends nothing.
     */
    fun buildImpression(drvVehicle: com.torsavex.android.data.search.drv.Vehicle?, webPageId: String?) : ImpressionRequest? =
            if (drvVehicle != null && webPageId != null) impressionRequest(drvVehicle, webPageId) else null

    fun buildImpression(vehicle: Vehicle?, webPageId: String?) : ImpressionRequest? =
            if (vehicle != null && webPageId != null) impressionRequest(vehicle, webPageId) else null

    /**
     * All three arguments must be non-null before the filter-type mapping runs.
     */
    fun buildImpression(vehicle: Vehicle?, webPageId: String?, vehicleFilterType: VehicleFilterTypes?) : ImpressionRequest? =
            if (vehicle != null && webPageId != null && vehicleFilterType != null)
                impressionRequest(vehicle, webPageId, vehicleFilterType) else null

    /**
     * Only the vehicle and page id can be null here. The page number and position are non-null and
     * go straight into the request.
     */
    fun buildImpression(vehicle: Vehicle?, webPageId: String?, pageNumber: String, displayPosition: String) : ImpressionRequest? =
            if (vehicle != null && webPageId != null) impressionRequest(vehicle, webPageId, pageNumber, displayPosition) else null

    // pageId is only required to be present; the request carries just the page transition
    fun buildClickThru(pageId: String?, pageFrom: String?, pageTo: String?) : ClickThruRequest? {
        if (pageId != null && pageFrom != null && pageTo != null) {
            val clickThruRequest = ClickThruRequest()

            clickThruRequest.pageFrom = pageFrom
            clickThruRequest.pageTo = pageTo
            return clickThruRequest
        } else {
            return null
        }
    }

    /**
     * Returns null if any argument is missing. Otherwise it returns a request filled from the
     * vehicle plus the page transition.
     */
    fun buildClickThru(vehicle: Vehicle?, pageFrom: String?, pageTo: String?) : ClickThruRequest? {
        if (vehicle != null && pageFrom != null && pageTo != null) {
            return clickThruRequest(vehicle, pageFrom, pageTo)
        } else {
            return null
        }
    }
}

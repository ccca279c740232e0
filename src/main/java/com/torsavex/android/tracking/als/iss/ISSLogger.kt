package com.torsavex.android.tracking.als.iss

import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.tracking.als.iss.model.ClickThruRequest
import com.torsavex.android.tracking.als.iss.model.ImpressionRequest
import com.torsavex.android.data.search.drv.Vehicle as DRVVehicle

/**
 * An interface for performing logging requests via ISS.
 */
interface ISSLogger {

    /**
     * Logs an impression action when you have access to the full Vehicle model
     * @param vehicle: The [Vehicle] that you are performing the impression action on.
     * @param webPageId: A string representation of the wbspg_from_id field in ISS.
     */
    fun logImpression(vehicle: Vehicle?, webPageId: String?)

    /**
     * Logs a click thru action when you have access to the full Vehicle model
     * @param vehicle: The [Vehicle] that you are performing the click thru action on.
     * @param webPageId: A string representation of the wbspg_from_id field in ISS.
     */
    fun logClickThru(vehicle: Vehicle?, webPageId: String?, partyId: String?)

    /**
     * Logs an impression action for a vehicle together with the vehicle filter type in use.
     * @param vehicle: The [Vehicle] that you are performing the impression action on.
     * @param webPageId: A string representation of the wbspg_from_id field in ISS.
     */
    fun logImpression(vehicle: Vehicle?, webPageId: String?, filterType: FilterType.VehicleFilterType.VehicleFilterTypes?)

    /**
     * Click thru for when only the vehicle's id string is at hand rather than a full Vehicle.
     * webPageId carries the wbspg_from_id value, as in the other overloads, and partyId is passed
     * alongside it.
     */
    fun logClickThru(vehicleId: String?, webPageId: String?, partyId: String?)

    /**
     * Logs an impression action when you have a fully configured request.
     * @param request: The [ImpressionRequest] that contains all of the configuration info you need for a request
     */
    fun logImpression(request: ImpressionRequest)

    /**
     * This overload takes the DRV Vehicle type, imported under the DRVVehicle alias. That type
     * differs from the search Vehicle, and Kotlin picks between the two logImpression(vehicle,
     * webPageId) overloads by parameter type alone.
     */
    fun logImpression(vehicle: DRVVehicle?, webPageId: String?)

    /**
     * Logs a click thru action when you have a fully configured request.
     * @param request: The [ClickThruRequest] that contains all of the configuration info you need for a request
     */
    fun logClickThru(request: ClickThruRequest)

    /**
     * Logs a batch impressions request - e.g. multiple impressions in a single HTTP request.
     * @param vehicles: A list of [Vehicle] objects as the impressions in the batch.
     * @param partyIds: A list of party IDs to be passed with the requests; intended
     * to be in the same order of/corresponding to the vehicles array.
     * @param srpIds: A list of json strings e.g. "{"page":1,"position":4}" representing the srp paging info
     */
    fun logBatchImpression(vehicles: List<Vehicle>, webPageId: String, partyIds: List<String>, srpIds: List<String>)

    /**
     * Logs an impression action when you have fully configured requests.
     * @param requests: The fully configured list of requests you want to log.
     */
    fun logBatchImpression(requests: List<ImpressionRequest>)

    /**
     * Logs an impression action when you only have a webPageFromId coming from the back end.
     * @param webPageFromId: The ID of the event passed from the back end.
     * */
    fun logImpression(webPageFromId: String?)
}

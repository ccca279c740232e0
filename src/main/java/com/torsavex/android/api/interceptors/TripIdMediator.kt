/*
 * Holds one mutable, nullable trip id that callers set and read.
 */
package com.torsavex.android.api.interceptors

class TripIdMediator {
    private var tripId: String? = null

    fun getTripId(): String? = tripId

    fun setTripId(id: String?) {
        tripId = id
    }
}

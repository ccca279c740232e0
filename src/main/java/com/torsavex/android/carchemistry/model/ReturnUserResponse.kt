/*
 * Bundles nullable listings, a return-user flag, carousels and lifestyle filters into one
 * response.
 */
package com.torsavex.android.carchemistry.model

import com.torsavex.android.data.search.vehicle.model.Vehicle

data class ReturnUserResponse(
    val listings: List<Vehicle>?,
    val isReturnUser: Boolean?,
    val carousels: Carousels?,
    val lifestyle: Lifestyle?
)

/*
 * Keeps a single Apollo ObjectType named VehicleDetailsView, built with no extra builder settings
 * and returned by the getter.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class VehicleDetailsView {
    companion object {
        private val vehicleDetailsViewType = ObjectType.Builder("VehicleDetailsView").build()

        fun getVehicleDetailsViewType(): ObjectType {
            return vehicleDetailsViewType
        }
    }
}

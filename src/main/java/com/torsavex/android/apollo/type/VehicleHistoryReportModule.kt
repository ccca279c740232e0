/*
 * Keeps one Apollo ObjectType for VehicleHistoryReportModule. VehicleDetailModules reads it
 * through the getter when it builds its union member list.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class VehicleHistoryReportModule {
    companion object {
        private val vehicleHistoryReportModuleType = ObjectType.Builder("VehicleHistoryReportModule").build()

        fun getVehicleHistoryReportModuleType(): ObjectType {
            return vehicleHistoryReportModuleType
        }
    }
}

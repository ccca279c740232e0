/*
 * Keeps one built ObjectType for VehicleTitleModule. The getter hands this same instance to the
 * VehicleDetailModules union as its last member.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class VehicleTitleModule {
    companion object {
        private val vehicleTitleModuleType = ObjectType.Builder("VehicleTitleModule").build()

        fun getVehicleTitleModuleType(): ObjectType {
            return vehicleTitleModuleType
        }
    }
}

/*
 * Keeps one built ObjectType for VehiclePurchaseModule, which the VehicleDetailModules union takes
 * from the getter as a member.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class VehiclePurchaseModule {
    companion object {
        private val vehiclePurchaseModuleType = ObjectType.Builder("VehiclePurchaseModule").build()

        fun getVehiclePurchaseModuleType(): ObjectType {
            return vehiclePurchaseModuleType
        }
    }
}

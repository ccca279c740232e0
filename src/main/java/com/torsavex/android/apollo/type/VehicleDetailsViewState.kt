package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class VehicleDetailsViewState {
    companion object {
        /**
         * This union has exactly two members: BaseFullscreenPrompt's type and VehicleDetailsView's
         * type.
         */
        private val vehicleDetailsViewStateType = UnionType("VehicleDetailsViewState", BaseFullscreenPrompt.type, VehicleDetailsView.getVehicleDetailsViewType())

        fun getVehicleDetailsViewStateType(): UnionType {
            return vehicleDetailsViewStateType
        }
    }
}

/*
 * Defines the union VehicleDetailsViewState as one shared Apollo UnionType, so a value is either a
 * BaseFullscreenPromptType or a VehicleDetailsView object.
 */
package com.torsavex.android.apollo.type

import app.graphql.input.BaseFullscreenPromptType
import com.apollographql.apollo.api.UnionType

class VehicleDetailsViewState {
    companion object {
        private val vehicleDetailsViewStateType = UnionType("VehicleDetailsViewState", BaseFullscreenPromptType.type, VehicleDetailsView.getVehicleDetailsViewType())

        fun getVehicleDetailsViewStateType(): UnionType {
            return vehicleDetailsViewStateType
        }
    }
}

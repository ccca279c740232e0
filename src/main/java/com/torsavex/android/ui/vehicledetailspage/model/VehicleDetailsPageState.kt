/*
 * Models the vehicle details page as one of three states: loading, loaded with a screen model, or
 * failed.
 */
package com.torsavex.android.ui.vehicledetailspage.model

import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel

/**
 * State of the vehicle details page.
 */
sealed class VehicleDetailsPageState {
    data object Loading : VehicleDetailsPageState()
    data class Success(val model: ScreenModel) : VehicleDetailsPageState()
    /**
     * An error can keep the previously loaded model, which may be null, together with optional
     * dialog data.
     */
    data class Error(val lastModel: ScreenModel?, val alertDialogData: AlertDialogData<VehicleDetailsPageEvent>?) : VehicleDetailsPageState()
}

package com.torsavex.android.ui.vehicledetailspage.model

import com.torsavex.android.screenmodel.ScreenUiModel

/**
 * Form state of the vehicle details page.
 */
data class VehicleDetailsPageFormState(
    val model: ScreenUiModel?
)

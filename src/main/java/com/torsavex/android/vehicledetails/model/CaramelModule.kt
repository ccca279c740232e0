/*
 * Vehicle details module pairing a header, badge and body with actions and a link icon.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.screenmodel.ButtonAction

/**
 * The body action is required; the deal action may be null and can only navigate.
 */
@StabilityInferred(parameters = 1)
internal data class CaramelModule(
    val header: String,
    val badge: VehicleDetailsViewProperties.Badge,
    val body: String,
    val bodyButtonAction: ButtonAction,
    val dealButtonAction: ButtonAction.Navigate?,
    val linkIcon: String,
) : VehicleDetailModulesModel

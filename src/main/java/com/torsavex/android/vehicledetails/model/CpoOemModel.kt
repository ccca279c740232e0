/*
 * Vehicle details module holding an optional title and OEM sticker image.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.fuse.models.ImageModel

/**
 * The screen UI model is the only required field.
 */
@StabilityInferred(parameters = 1)
data class CpoOemModel(
    val title: String?,
    val oemSticker: ImageModel?,
    val screenUiModel: ScreenUiModel,
) : VehicleDetailModulesModel

/*
 * Holds the nullable header, subheader, labeled text icons and popover for one features-and-specs
 * vehicle detail module.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.PopoverModel

data class FeaturesAndSpecsModule(
        val header : String?,
        val subHeader : String?,
        val textIcons : List<LabeledTextIcon>?,
        val popoverModel : PopoverModel?
) : VehicleDetailModulesModel

package com.torsavex.android.ui.vehicledetailspage.view

/**  Module that can be shown as a popover. In the current implementation, it is either a module showing CPO details
 * or displaying the features and specs of a vehicle */
enum class PopoverModule {
    /**
     * Each constant picks which module's content the popover shows.
     */
    CPO_DETAIL, FEATURES_AND_SPECS
}

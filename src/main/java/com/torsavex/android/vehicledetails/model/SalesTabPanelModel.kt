package com.torsavex.android.vehicledetails.model

import com.torsavex.android.ui.vehicledetailspage.view.SalesPersonModule
import kotlinx.collections.immutable.PersistentList

/**
 * The dealer's sales team tab: one entry per salesperson, in the back-end's order.
 */
data class SalesTabPanelModel(
    val salesPeople: PersistentList<SalesPersonModule>,
) : TabPanelModel

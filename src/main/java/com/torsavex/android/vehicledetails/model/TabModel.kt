/*
 * Pairs a tab's label with its panel, which may be null.
 */
package com.torsavex.android.vehicledetails.model

data class TabModel(val label: String, val tabPanelModel: TabPanelModel?)

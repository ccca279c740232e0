package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.PersistentList

/**
 * The dealer's service tab: each service with its bullet items.
 */
data class ServiceTabPanelModel(
    val services: PersistentList<ServiceModel>,
) : TabPanelModel

/**
 * One service: its name and what it offers.
 */
data class ServiceModel(
    val header: String,
    val items: List<String>,
)

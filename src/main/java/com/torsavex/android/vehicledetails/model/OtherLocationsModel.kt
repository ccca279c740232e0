package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.PersistentList

/**
 * Header snippets plus one LocationModel per source location, kept in order.
 */
data class OtherLocationsModel(
    val header: PersistentList<LinkedTextSnippet>,
    val locations: PersistentList<LocationModel>,
)

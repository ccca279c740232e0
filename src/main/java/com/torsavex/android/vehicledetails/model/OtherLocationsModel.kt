/*
 * Holds the header snippets and the ordered location entries produced by toOtherLocationsModel.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.TextSnippet
import kotlinx.collections.immutable.PersistentList

data class OtherLocationsModel(
    val header: PersistentList<TextSnippet>,
    val locations: PersistentList<LocationModel>,
)

package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import com.torsavex.android.apollo.fragment.DatumIconProperties

/** One price indicator: an icon datum, a label-and-value datum, or both. */
data class IconTextSnippet(
    val datumIconProperties: DatumIconProperties?,
    val datumDisplayProperties: DatumDisplayProperties?,
)

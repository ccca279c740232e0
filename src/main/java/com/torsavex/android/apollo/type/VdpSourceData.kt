package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.Optional

/**
 * Where the vehicle details page was opened from; an absent attributionType is left out.
 */
data class VdpSourceData(
    val attributionType: Optional<AttributionType?> = Optional.Absent
)

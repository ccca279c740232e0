package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional


/**
 * Every field defaults to Optional.Absent, so callers set only the fields they have.
 */
data class VehicleDetailsInput(
    val bodyStyle: Optional<String?> = Optional.Absent,
    val make: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val trim: Optional<String?> = Optional.Absent,
    val year: Optional<String?> = Optional.Absent
)

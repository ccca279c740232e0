package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.q0_2

/**
 * Every field defaults to q0_2.a_2.b, so callers set only the fields they have.
 */
data class VehicleDetailsInput(
    val bodyStyle: q0_2<String?> = q0_2.a_2.b,
    val make: q0_2<String?> = q0_2.a_2.b,
    val model: q0_2<String?> = q0_2.a_2.b,
    val trim: q0_2<String?> = q0_2.a_2.b,
    val year: q0_2<String?> = q0_2.a_2.b
)

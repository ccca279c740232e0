package com.torsavex.android.srp

import c.g.b.a.a.a.d_2
import c.g.b.a.a.e_2

/**
 * Because adSizes is an Array, equals and hashCode compare it by identity.
 */
data class AdData(
    val adSizes: Array<e_2>,
    val adUnitId: String,
    val adRequest: d_2
)

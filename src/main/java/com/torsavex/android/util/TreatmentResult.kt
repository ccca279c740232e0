package com.torsavex.android.util

/**
 * A flag result that carries only its treatment (no configuration).
 */
data class TreatmentResult(
    val treatment: String
) : StableBase()

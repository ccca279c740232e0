package com.torsavex.android.apollo.type

/**
 * Holds a latitude and longitude pair as two required Double values.
 */
data class CoordinatesInput(
  val latitude: Double,
  val longitude: Double
)

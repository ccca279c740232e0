/*
 * Fragment data holding a latitude and a longitude as non-null Double values.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class CoordinatesProperties(
  val latitude: Double,
  val longitude: Double,
) : Fragment.Data

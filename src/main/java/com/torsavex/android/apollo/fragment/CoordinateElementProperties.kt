/*
 * Fragment data holding the keyLatitude and keyLongitude strings, both required.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class CoordinateElementProperties(
  val keyLatitude: String,
  val keyLongitude: String,
) : Fragment.Data

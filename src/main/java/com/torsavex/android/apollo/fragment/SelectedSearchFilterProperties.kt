/*
 * Holds one selected search filter: a required filter string plus an optional value, value list,
 * flag, radius and zip code.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class SelectedSearchFilterProperties(
  val enabled: Boolean?,
  val filter: String,
  val radiusMiles: Int?,
  val `value`: String?,
  val values: List<String>?,
  val zipCode: String?,
) : Fragment.Data

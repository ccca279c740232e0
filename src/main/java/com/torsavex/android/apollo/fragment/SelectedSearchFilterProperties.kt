package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.g0_2

/**
 * filter is the only non-null property; the adapter fails without it.
 */
data class SelectedSearchFilterProperties(
  val enabled: Boolean?,
  val filter: String,
  val radiusMiles: Int?,
  val `value`: String?,
  val values: List<String>?,
  val zipCode: String?,
) : g0_2.a_2

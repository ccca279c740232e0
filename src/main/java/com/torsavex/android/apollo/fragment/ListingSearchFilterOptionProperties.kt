package com.torsavex.android.apollo.fragment

import v5.e0_2

/**
 * Every field is nullable, and count is held as text, not a number.
 */
data class ListingSearchFilterOptionProperties(
  val count: String?,
  val hexCode: String?,
  val name: String?,
  val selected: Boolean?,
  val value: String?,
) : e0_2.a_2

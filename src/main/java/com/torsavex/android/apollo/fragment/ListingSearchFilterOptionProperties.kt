/*
 * Holds one search filter option's fragment data, and every field may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class ListingSearchFilterOptionProperties(
  val count: String?,
  val hexCode: String?,
  val name: String?,
  val selected: Boolean?,
  val value: String?,
) : Fragment.Data

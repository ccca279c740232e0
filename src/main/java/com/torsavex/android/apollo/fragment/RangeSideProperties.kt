/*
 * Holds one side of a range: a default option with filter option fields, display text, an Int
 * limit and a value.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class RangeSideProperties(
  val defaultOption: DefaultOption,
  val formattedValue: String,
  val limit: Int,
  val `value`: String
) : Fragment.Data {
  data class DefaultOption(
    val __typename: String,
    val filterOptionProperties: FilterOptionProperties
  )
}

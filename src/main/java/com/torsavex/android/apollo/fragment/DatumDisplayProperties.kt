/*
 * Groups a label and optional icon with two nested wrappers, each pairing a __typename with the
 * display or text properties fragment it carries.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DatumDisplayProperties(
  val label: String,
  val displayIcon: String?,
  val displayValue: DisplayValue,
  val displayText: DisplayText,
) : Fragment.Data {
  data class DisplayValue(
    val __typename: String,
    val displayProperties: DisplayProperties,
  )

  data class DisplayText(
    val __typename: String,
    val textProperties: TextProperties,
  )
}

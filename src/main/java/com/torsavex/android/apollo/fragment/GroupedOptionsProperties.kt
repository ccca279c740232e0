/*
 * Holds an optional list of filter options and an optional group name; either may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class GroupedOptionsProperties(
  val options: List<Option>?,
  val groupName: String?
): Fragment.Data {

  data class Option(
    val __typename: String,
    val filterOptionProperties: FilterOptionProperties,
    )
}

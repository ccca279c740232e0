/*
 * Holds a GraphQL fragment's option group: an optional group name and an optional list of options,
 * each with flags and text.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class OptionProperties(
  val options: List<Option>?,
  val groupName: String?,
) : Fragment.Data {
  data class Option(
    val default: Boolean,
    val enabled: Boolean,
    val hexCode: String?,
    val name: String,
    val selected: Boolean,
    val summary: String?,
    val `value`: String,
  )
}

/*
 * Holds a fragment's result: an optional group name and an optional list of options, each with
 * required flags, a name and a value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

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
    val value: String,
  )
}

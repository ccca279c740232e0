/*
 * Holds one fragment result: an optional name and a required id.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class ExteriorColorFragment(
  val name: String?,
  val id: String
) : Fragment.Data

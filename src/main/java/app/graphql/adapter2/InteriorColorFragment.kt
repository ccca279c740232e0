/*
 * Holds fragment data with a required id and an optional name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class InteriorColorFragment(
  val name: String?,
  val id: String
) : Fragment.Data

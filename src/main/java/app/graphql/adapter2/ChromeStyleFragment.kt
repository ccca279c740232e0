/*
 * Fragment data holding two required, non-null strings: name and id.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class ChromeStyleFragment(
  val name: String,
  val id: String
) : Fragment.Data

/*
 * Holds display text, its text style and navigation links, each link pairing a __typename with
 * NavigationLinkProperties.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class TextDisplayProperties(
    val navigationLinks: List<NavigationLink>,
    val text: String,
    val textStyle: String
) : Fragment.Data {
  data class NavigationLink(
      val __typename: String,
      val navigationLinkProperties: NavigationLinkProperties
  )
}

/*
 * Holds a disclaimer's text and its navigation links, each pairing a __typename with
 * NavigationLinkProperties.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class DisclaimerProperties(
    val navigationLinks: List<NavigationLink>,
    val text: String
) : Fragment.Data {
  data class NavigationLink(
      val __typename: String,
      val navigationLinkProperties: NavigationLinkProperties
  )
}

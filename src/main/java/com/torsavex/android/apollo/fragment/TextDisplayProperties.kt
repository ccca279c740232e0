/*
 * Holds styled display text together with its navigation links, each carrying a typename and a
 * link fragment.
 */
package com.torsavex.android.apollo.fragment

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

/*
 * Holds disclaimer text and its links; each link pairs its type name with NavigationLinkProperties
 * fragment data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DisclaimerProperties(
  val navigationLinks: List<NavigationLink>,
  val text: String,
) : Fragment.Data {
  data class NavigationLink(
    val __typename: String,
    val navigationLinkProperties: NavigationLinkProperties,
  )
}

/*
 * Holds display text and its links; each link pairs its type name with InlineLinkProperties
 * fragment data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DisplayProperties(
  val links: List<Link>,
  val text: String,
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val inlineLinkProperties: InlineLinkProperties,
  )
}

/*
 * Carries a __typename with two nullable type-specific parts: a navigate-button part holding
 * action element fields, and a part holding one string.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class RatingActionProperties(
  val __typename: String,
  val onNavigateButton: OnNavigateButton?,
  val onUnionBoxString: OnUnionBoxString?
) : Fragment.Data {
  data class OnNavigateButton(
    val __typename: String,
    val actionElementProperties: ActionElementProperties
  )

  data class OnUnionBoxString(
    val string: String
  )
}

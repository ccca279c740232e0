/*
 * Holds a navigate button's __typename, an optional action target string, and its action-element
 * fragment data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class NavigateButtonProperties(
  val __typename: String,
  val actionTarget: String?,
  val actionElementProperties: ActionElementProperties
) : Fragment.Data

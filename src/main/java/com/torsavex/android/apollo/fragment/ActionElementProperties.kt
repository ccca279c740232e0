/*
 * Holds the parsed fields of the ActionElementProperties fragment. actionLabel and buttonAction
 * are the only non-null scalars, and each nested object keeps its __typename beside the fragment
 * data parsed from the same JSON object.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class ActionElementProperties(
  val actionInputs: List<ActionInput>?,
  val actionLabel: String,
  val actionTarget: String?,
  val analyticsContext: AnalyticsContext?,
  val prefixIcon: String?,
  val suffixIcon: String?,
  val buttonAction: String
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class ActionInput(
    val __typename: String,
    val actionInputProperties: ActionInputProperties
  )
}

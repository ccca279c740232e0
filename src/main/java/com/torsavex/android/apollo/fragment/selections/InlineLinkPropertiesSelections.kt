/*
 * Describes for Apollo the fields read for an inline link: an optional action target, an optional
 * analytics context, a required destination URL, and two required integers, length and location.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.AnalyticsContext
import app.graphql.input.IntType
import app.graphql.input.StringType
import com.apollographql.apollo.api.notNull

public object InlineLinkPropertiesSelections {
  /**
   * Pairs __typename with an AnalyticsContext fragment so that
   * AnalyticsContextPropertiesSelections.fields are applied to the context object.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf(
        "AnalyticsContext"
      )
    ).selections(AnalyticsContextPropertiesSelections.fields)
    .build()
  )

  /**
   * analyticsContext is nullable, so its subselections apply only when the response holds an
   * object. length and location are Int! and must be present.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "actionTarget",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections)
    .build(),
    CompiledField.Builder(
      name = "destinationUrl",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = IntType.intType.notNull()
    ).build()
  )
}

/*
 * Describes the selection set of a save-listing fragment: an optional analytics context object and
 * a required boolean saved flag. The object field spreads AnalyticsContextPropertiesSelections
 * under an AnalyticsContext condition, preceded by __typename.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

public object SaveListingPropertiesSelections {
  /**
   * Must be declared before fields, which reads it during object initialization.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * analyticsContext is nullable, while isSaved is a required boolean leaf with no sub-selection.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections).build(),
    CompiledField.Builder(
      name = "isSaved",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build()
  )
}

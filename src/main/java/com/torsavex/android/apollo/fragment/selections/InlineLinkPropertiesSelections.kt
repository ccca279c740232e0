package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo.api.notNull

/**
 * Selection set for an inline link. location and length are integer fields read alongside
 * destinationUrl.
 */
public object InlineLinkPropertiesSelections {
  /**
   * The analytics context is matched by __typename against its single possible type before
   * AnalyticsContextPropertiesSelections fields are read.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Declared after analyticsContextSelections because it reads that list during initialisation.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "actionTarget",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections)
    .build(),
    CompiledField.Builder(
      name = "destinationUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}

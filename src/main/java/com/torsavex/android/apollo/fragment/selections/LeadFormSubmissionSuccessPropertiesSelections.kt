/*
 * Describes how Apollo reads a successful lead form submission: an optional analytics context, a
 * required message, and required success data. Both object fields select __typename with a
 * one-type fragment that pulls in the shared AnalyticsContext and LeadFormSuccessData property
 * selections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.AnalyticsContext
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.LeadFormSuccessData
import com.apollographql.apollo.api.notNull

public object LeadFormSubmissionSuccessPropertiesSelections {
  /**
   * Applies AnalyticsContextPropertiesSelections.fields when the context object reports __typename
   * AnalyticsContext.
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
   * Applies LeadFormSuccessDataPropertiesSelections.selections when __typename is
   * LeadFormSuccessData.
   */
  private val leadFormSuccessDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeadFormSuccessData",
      possibleTypes = listOf(
        "LeadFormSuccessData"
      )
    ).selections(LeadFormSuccessDataPropertiesSelections.selections)
    .build()
  )

  /**
   * analyticsContext may be null, in which case nothing below it is read. data is non-null and is
   * read through leadFormSuccessDataSelections, declared above so it exists when this list is
   * built.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "analyticsContext",
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections)
    .build(),
    CompiledField.Builder(
      name = "message",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = LeadFormSuccessData.type.notNull()
    ).selections(leadFormSuccessDataSelections)
    .build()
  )
}

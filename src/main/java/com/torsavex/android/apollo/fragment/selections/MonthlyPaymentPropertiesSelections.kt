/*
 * Builds the compiled selection tree for a monthly payment: a nullable analytics context, non-null
 * icon and label, and a non-null popover. Nested objects use the private spread helper, which
 * pairs __typename with a fragment on one type. popoverSelections must stay above selections,
 * because object properties initialize in textual order.
 */
package com.torsavex.android.apollo.fragment.selections

import app.graphql.input.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.DatumDisplay
import com.torsavex.android.apollo.type.DisplayValue
import com.torsavex.android.apollo.type.MonthlyPaymentDetails

/**
 * fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename
 * ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties }
 * disclaimer { __typename ...DisplayProperties } title } }
 */
object MonthlyPaymentPropertiesSelections {
  /**
   * Returns [__typename, fragment on type]. The type condition and the single possible type are
   * both the given name.
   */
  private fun spread(type: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder(type, listOf(type)).selections(fields).build()
  )

  /**
   * Popover contents: a non-null list of non-null DatumDisplay, a non-null disclaimer spread as
   * DisplayValue from DisplayPropertiesSelections.displaySelections, and a non-null title.
   */
  private val popoverSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("datums", DatumDisplay.type.notNull().list().notNull()).selections(spread("DatumDisplay", DatumDisplayPropertiesSelections.fields)).build(),
    CompiledField.Builder("disclaimer", DisplayValue.type.notNull()).selections(spread("DisplayValue", DisplayPropertiesSelections.displaySelections)).build(),
    CompiledField.Builder("title", StringType.stringType.notNull()).build()
  )

  /**
   * popover is typed MonthlyPaymentDetails and selects popoverSelections directly, with no
   * __typename at its own level.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(spread("AnalyticsContext", AnalyticsContextPropertiesSelections.fields)).build(),
    CompiledField.Builder("icon", StringType.stringType.notNull()).build(),
    CompiledField.Builder("label", StringType.stringType.notNull()).build(),
    CompiledField.Builder("popover", MonthlyPaymentDetails.type.notNull()).selections(popoverSelections).build()
  )
}

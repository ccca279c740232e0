/*
 * Assembles the Apollo compiled selections for a module of elements: a required list of elements
 * and a title, plus an optional module name and an optional analytics context. Elements are
 * resolved through one fragment covering twenty-three element types, which defers to
 * ElementItemPropertiesSelections. An extra Stack fragment adds the stack-specific fields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.Element
import app.graphql.input.StringType

internal object ElementPropertiesSelections {
  private val stackFragmentSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Stack", listOf("Stack")).selections(Stack1Selections.fields).build(),
      )

  /**
   * An element whose __typename is Stack matches both fragments. The Element fragment yields only
   * __typename, because ElementItemPropertiesSelections has no Stack entry, and the Stack fragment
   * adds Stack1Selections.fields through stackFragmentSelections. CheckboxElement, FinanceOption,
   * Iframe and TableElement match the Element fragment but also get only __typename.
   */
  private val elementSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Element", listOf("Badge", "Button", "CheckboxElement",
          "CoordinateElement", "DatumIcon", "DescriptionList", "DeviceInsights",
          "FinanceOption", "FormActionElement", "GalleryElement", "Iframe", "LayeredImage",
          "MediaElement", "MonthlyPayment", "NumericEntry", "Rating", "SalespersonSelection",
          "ServerInput", "Stack", "TableElement", "Text", "TextDisplay", "TextEntry")).selections(ElementItemPropertiesSelections.fields).build(),
      CompiledFragment.Builder("Stack", listOf("Stack")).selections(stackFragmentSelections).build(),
      )

  private val analyticsContextSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("AnalyticsContext", listOf("AnalyticsContext")).selections(AnalyticsContextPropertiesSelections.fields).build(),
      )

  /**
   * elements is a non-null list of non-null Element values, so neither the list nor any entry may
   * be null. moduleName and analyticsContext may be null.
   */
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("elements", Element.type.notNull().list().notNull()).selections(elementSelections).build(),
      CompiledField.Builder("moduleName", StringType.stringType).build(),
      CompiledField.Builder("title", StringType.stringType.notNull()).build(),
      CompiledField.Builder("analyticsContext", AnalyticsContext.type).selections(analyticsContextSelections).build(),
      )
}

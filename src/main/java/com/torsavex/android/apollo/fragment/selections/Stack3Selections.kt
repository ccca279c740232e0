/*
 * Describes the third level of stack nesting. It keeps the pattern of the outer levels:
 * __typename, shared stack properties on a Stack condition, and items that carry the generic
 * element properties. A nested Stack item is passed on to Stack4Selections, the last level.
 * Editing the possibleTypes list here without the same change at the other levels would make items
 * of a given type read differently depending on how deep they sit.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Element
import app.graphql.input.StringType

public object Stack3Selections {
  /**
   * A nested Stack item receives both spreads. Its children then follow the Stack4Selections
   * shape.
   */
  private val elementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Element",
      possibleTypes = listOf("Badge", "Button", "CheckboxElement", "CoordinateElement", "DatumIcon",
          "DescriptionList", "DeviceInsights", "FinanceOption", "FormActionElement",
          "GalleryElement", "Iframe", "LayeredImage", "MediaElement", "MonthlyPayment",
          "NumericEntry", "Rating", "SalespersonSelection", "ServerInput", "Stack", "TableElement",
          "Text", "TextDisplay", "TextEntry")
    ).selections(ElementItemPropertiesSelections.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack",
      possibleTypes = listOf("Stack")
    ).selections(Stack4Selections.fields).build()
  )

  /**
   * items is a required list whose entries are required Element values, just as at the outer
   * levels.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack",
      possibleTypes = listOf("Stack")
    ).selections(SharedStackPropertiesSelections.fields).build(),
    CompiledField.Builder(
      name = "items",
      type = Element.type.notNull().list().notNull()
    ).selections(elementSelections).build()
  )
}

/*
 * Describes the outermost level of a stack whose items can themselves be stacks. It selects
 * __typename, spreads the shared stack properties under a Stack condition, and selects items. Each
 * item gets the generic element properties. An item that is itself a Stack also gets
 * Stack2Selections, which repeats this pattern down to Stack4, so nesting is read at most four
 * levels deep. Stack1 through Stack4 are separate objects, and each references only a deeper one,
 * so their initialization forms no cycle.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Element
import app.graphql.input.StringType

public object Stack1Selections {
  /**
   * Applies ElementItemPropertiesSelections to any item whose type is one of the 23 listed element
   * types, Stack included. A Stack item additionally matches the second spread. Example: an item
   * with __typename Text gets only the first spread, while one with __typename Stack gets both.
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
    ).selections(Stack2Selections.fields).build()
  )

  /**
   * items is a non-null list of non-null Element values. The Stack spread comes before items,
   * matching the fragment's order.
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

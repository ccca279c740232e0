/*
 * Describes the second level of stack nesting, with the same layout as Stack1Selections. It adds
 * shared stack properties on a Stack condition, plus items that receive the generic element
 * properties. Items that are themselves stacks are handed on to Stack3Selections. It is reached
 * only through Stack1Selections' nested Stack spread, and the element type list must stay
 * identical to the other levels for items to be read the same way at every depth.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Element
import app.graphql.input.StringType

public object Stack2Selections {
  /**
   * A nested Stack item gets both the generic element fields and Stack3Selections, so its own
   * children can be read one level deeper.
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
    ).selections(Stack3Selections.fields).build()
  )

  /**
   * Starts with __typename so that the Stack condition on the shared properties can be checked
   * against the object itself.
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

/*
 * Describes, at runtime, the selection set of a salesperson-selection fragment. It has a required
 * key, an optional value, a required Text header, an optional Button showAll and a required list
 * of salespeople. Each object field selects __typename, then spreads a type-conditioned fragment.
 * salespeople reuses SalespersonPropertiesSelections.fields, so initializing this object also
 * initializes that one on first access.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Button
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Salesperson
import com.torsavex.android.apollo.type.Text

public object SalespersonSelectionPropertiesSelections {
  private val textSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * Used only by showAll. The Button condition lists Button as its single possible type.
   */
  private val buttonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf("Button")
    ).selections(ButtonPropertiesSelections.fields).build()
  )

  /**
   * Each list element gets its own __typename, so the Salesperson condition is checked per item.
   */
  private val salespersonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Salesperson",
      possibleTypes = listOf("Salesperson")
    ).selections(SalespersonPropertiesSelections.fields).build()
  )

  /**
   * salespeople is typed as a non-null list of non-null Salesperson objects, so neither the list
   * nor any entry in it may be null.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = Text.type.notNull()
    ).selections(textSelections).build(),
    CompiledField.Builder(
      name = "showAll",
      type = Button.type
    ).selections(buttonSelections).build(),
    CompiledField.Builder(
      name = "salespeople",
      type = Salesperson.type.notNull().list().notNull()
    ).selections(salespersonSelections).build()
  )
}

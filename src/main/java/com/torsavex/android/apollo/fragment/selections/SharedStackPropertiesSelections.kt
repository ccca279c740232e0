/*
 * Describes the layout properties shared by the Stack fragments. Every field is an enum or scalar
 * leaf, so none needs a sub-selection. Each StackN object spreads this list under a Stack
 * condition.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AlignItems
import com.torsavex.android.apollo.type.GapSize
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import com.torsavex.android.apollo.type.JustifyContent
import com.torsavex.android.apollo.type.StackDirection

public object SharedStackPropertiesSelections {
  /**
   * alignItems and direction are required enums. customGap (Int), gap, justifyContent and wrap
   * (boolean) may be null.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alignItems",
      type = AlignItems.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "customGap",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "direction",
      type = StackDirection.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gap",
      type = GapSize.type
    ).build(),
    CompiledField.Builder(
      name = "justifyContent",
      type = JustifyContent.type
    ).build(),
    CompiledField.Builder(
      name = "wrap",
      type = BooleanScalarType.booleanScalarType
    ).build()
  )
}

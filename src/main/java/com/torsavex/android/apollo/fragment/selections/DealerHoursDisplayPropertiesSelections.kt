/*
 * Declares the dealer hours display fragment: three non-null scalars plus a dailyHours list whose
 * items are read through the DatumDisplay fragment fields. DealersInfoPropertiesSelections spreads
 * hoursSelections into its hours field, so a change here also changes what that fragment reads.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DatumDisplay
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

internal object DealerHoursDisplayPropertiesSelections {
  /**
   * Applies to each element of dailyHours, which is [DatumDisplay!]!. __typename is checked
   * against the DatumDisplay type condition first.
   */
  private val __dailyHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DatumDisplay",
      possibleTypes = listOf(
        "DatumDisplay"
      )
    ).selections(
      DatumDisplayPropertiesSelections.fields
    ).build()
  )

  /**
   * All four fields are non-null, and isOpen uses the BooleanScalarType scalar.
   */
  public val hoursSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "currentStatus",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dailyHours",
      type = DatumDisplay.type.notNull().list().notNull()
    ).selections(
      __dailyHours
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOpen",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build()
  )
}

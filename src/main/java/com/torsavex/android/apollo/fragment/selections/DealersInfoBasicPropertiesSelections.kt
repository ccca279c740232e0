/*
 * Wraps the shared DealersInfo selections for the basic dealer info fragment. __root selects
 * __typename and spreads DealersInfoPropertiesSelections.infoSelections when the typename is
 * DealersInfoAdvancedModule or DealersInfoBasicModule, adding no fields of its own.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

internal object DealersInfoBasicPropertiesSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DealersInfo",
      possibleTypes = listOf(
        "DealersInfoAdvancedModule",
        "DealersInfoBasicModule"
      )
    ).selections(
      DealersInfoPropertiesSelections.infoSelections
    ).build()
  )
}

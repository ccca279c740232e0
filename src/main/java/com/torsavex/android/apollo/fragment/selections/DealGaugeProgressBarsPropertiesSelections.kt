/*
 * Describes the deal gauge progress bar fragment as one flat Apollo compiled selection list,
 * progressBarSelections, which the runtime uses to read that fragment's fields. Of its thirteen
 * fields, only the three display Text fields have sub-selections, each through a private list that
 * spreads TextPropertiesSelections.fields. The rest are Int or String scalars read directly. The
 * private lists are declared first because Kotlin initializes object properties in order and
 * progressBarSelections captures them.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.IntType
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Text

internal object DealGaugeProgressBarsPropertiesSelections {
  /**
   * Sub-selection for displayGoodMax. __typename lets the runtime match the object against the
   * Text type condition before applying the shared Text fields.
   */
  private val __displayGoodMax: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Sub-selection for displayGoodMin. Its content is identical to __displayGoodMax, but it is kept
   * as its own list.
   */
  private val __displayGoodMin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Sub-selection for displayPrice.
   */
  private val __displayPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Every field here is wrapped in notNull(), so none of the boundary, price or color values may
   * be null in the response. The four boundaries and listPrice are Int, and the colors are String.
   * Only the object-typed display fields call selections(), since scalars have nothing beneath
   * them to select.
   */
  public val progressBarSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "boundaryGoodMax",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "boundaryGoodMin",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "boundaryMax",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "boundaryMin",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayGoodMax",
      type = Text.type.notNull()
    ).selections(
      __displayGoodMax
    ).build(),
    CompiledField.Builder(
      name = "displayGoodMin",
      type = Text.type.notNull()
    ).selections(
      __displayGoodMin
    ).build(),
    CompiledField.Builder(
      name = "displayPrice",
      type = Text.type.notNull()
    ).selections(
      __displayPrice
    ).build(),
    CompiledField.Builder(
      name = "fairDealColor",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goodDealColor",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "greatDealColor",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listPrice",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progressDotColor",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progressDotSecondaryColor",
      type = StringType.stringType.notNull()
    ).build()
  )
}

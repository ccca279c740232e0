package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.Badge
import com.torsavex.android.apollo.type.Button
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.IncentiveBannerPopover
import com.torsavex.android.apollo.type.OfferGroup
import com.torsavex.android.apollo.type.Text
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection set for the incentive banner: the badge, the body text, the popover trigger button and
 * the popover with its offer groups.
 */
public object IncentiveBannerPropertiesSelections {
  /**
   * Badge, Text and Button sub-selections each pair __typename with a single-type fragment. The
   * fragment's fields are read only when the server returns exactly that type name.
   */
  private val badgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Badge",
      possibleTypes = listOf(
        "Badge"
      )
    ).b(BadgePropertiesSelections.fields)
    .a()
  )

  /**
   * bodySelections, helperTextSelections and expirationDateSelections are identical Text
   * selections kept as separate lists. Change them together if all Text reads here should stay
   * alike.
   */
  private val bodySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).b(TextPropertiesSelections.fields)
    .a()
  )

  private val triggerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).b(ButtonPropertiesSelections.fields)
    .a()
  )

  private val helperTextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).b(TextPropertiesSelections.fields)
    .a()
  )

  private val expirationDateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).b(TextPropertiesSelections.fields)
    .a()
  )

  /**
   * OfferGroup fields are selected directly, with no __typename or fragment, so no type match
   * gates them. otherRates is a list of strings.
   */
  private val offerGroupSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledField.Builder(
      name = "bestRate",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledField.Builder(
      name = "subheader",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "otherRates",
      type = GraphQLString.type.notNull().list().notNull()
    ).c(),
    CompiledField.Builder(
      name = "helperText",
      type = Text.type.notNull()
    ).e(helperTextSelections)
    .c(),
    CompiledField.Builder(
      name = "expirationDate",
      type = Text.type.notNull()
    ).e(expirationDateSelections)
    .c()
  )

  /**
   * offerGroups nests offerGroupSelections. That list must stay declared above this one, because
   * object properties initialise top to bottom and a later one would still be null here.
   */
  private val incentiveBannerPopoverSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledField.Builder(
      name = "offerGroups",
      type = OfferGroup.type.notNull().list().notNull()
    ).e(offerGroupSelections)
    .c()
  )

  /**
   * Declared last because it reads every list above while the object initialises. Moving it
   * earlier would capture those lists as null.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).e(badgeSelections)
    .c(),
    CompiledField.Builder(
      name = "body",
      type = Text.type.notNull()
    ).e(bodySelections)
    .c(),
    CompiledField.Builder(
      name = "incentiveBannerPopoverTrigger",
      type = Button.type.notNull()
    ).e(triggerSelections)
    .c(),
    CompiledField.Builder(
      name = "incentiveBannerPopover",
      type = IncentiveBannerPopover.type.notNull()
    ).e(incentiveBannerPopoverSelections)
    .c()
  )
}

/*
 * Describes the selection tree Apollo uses to read an incentive banner: a badge, a body text, a
 * popover trigger button and the popover itself. Each object field selects __typename plus a
 * single-type fragment that pulls in the shared Badge, Text or Button property selections. The
 * popover goes one level deeper, listing offer groups whose helper text and expiration date reuse
 * the Text fragment. The private lists are declared leaf first because the object initializes its
 * properties in order and each list reads the ones above it.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.Badge
import com.torsavex.android.apollo.type.Button
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.IncentiveBannerPopover
import com.torsavex.android.apollo.type.OfferGroup
import com.torsavex.android.apollo.type.Text
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object IncentiveBannerPropertiesSelections {
  /**
   * Pairs __typename with a fragment whose only possible type is Badge, so
   * BadgePropertiesSelections.fields apply when the returned object reports that name.
   */
  private val badgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Badge",
      possibleTypes = listOf(
        "Badge"
      )
    ).selections(BadgePropertiesSelections.fields)
    .build()
  )

  /**
   * bodySelections, helperTextSelections and expirationDateSelections hold the same Text
   * selections as separate lists, one for each field that uses them.
   */
  private val bodySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(TextPropertiesSelections.fields)
    .build()
  )

  private val triggerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf(
        "Button"
      )
    ).selections(ButtonPropertiesSelections.fields)
    .build()
  )

  private val helperTextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(TextPropertiesSelections.fields)
    .build()
  )

  private val expirationDateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(TextPropertiesSelections.fields)
    .build()
  )

  /**
   * Fields of one OfferGroup. header and bestRate are required strings, and subheader may be null.
   * otherRates is [String!]!, a required list that may be empty but holds no nulls.
   */
  private val offerGroupSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "header",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bestRate",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subheader",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "otherRates",
      type = StringType.stringType.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "helperText",
      type = Text.type.notNull()
    ).selections(helperTextSelections)
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = Text.type.notNull()
    ).selections(expirationDateSelections)
    .build()
  )

  /**
   * offerGroups is [OfferGroup!]!, and each group in it is read with offerGroupSelections,
   * declared just above.
   */
  private val incentiveBannerPopoverSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "label",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offerGroups",
      type = OfferGroup.type.notNull().list().notNull()
    ).selections(offerGroupSelections)
    .build()
  )

  /**
   * All four banner fields are non-null object types, and each is read through its own private
   * selection list above.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).selections(badgeSelections)
    .build(),
    CompiledField.Builder(
      name = "body",
      type = Text.type.notNull()
    ).selections(bodySelections)
    .build(),
    CompiledField.Builder(
      name = "incentiveBannerPopoverTrigger",
      type = Button.type.notNull()
    ).selections(triggerSelections)
    .build(),
    CompiledField.Builder(
      name = "incentiveBannerPopover",
      type = IncentiveBannerPopover.type.notNull()
    ).selections(incentiveBannerPopoverSelections)
    .build()
  )
}

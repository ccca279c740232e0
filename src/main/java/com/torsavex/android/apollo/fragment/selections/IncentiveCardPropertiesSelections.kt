/*
 * Describes how Apollo reads an incentive card: a badge, a header text, a subheader string, a
 * popover with disclaimer texts, the button that opens it, and an expiration date. Each
 * object-valued field selects __typename together with a fragment limited to one type, reusing the
 * Badge, Text and Button property selections. The private lists must appear above selections,
 * since the object builds its properties in declaration order.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.Badge
import com.torsavex.android.apollo.type.Button
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.IncentiveCardPopover
import com.torsavex.android.apollo.type.Text
import com.apollographql.apollo.api.notNull

public object IncentiveCardPropertiesSelections {
  /**
   * Applies BadgePropertiesSelections.fields only when the returned __typename is Badge, the
   * single listed possible type.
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
   * headerSelections, disclaimerLabelSelections, disclaimerBodySelections and
   * expirationDateSelections carry identical Text selections as separate lists.
   */
  private val headerSelections: List<CompiledSelection> = listOf(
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

  private val disclaimerLabelSelections: List<CompiledSelection> = listOf(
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

  private val disclaimerBodySelections: List<CompiledSelection> = listOf(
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
   * Popover fields: label is a required string, while disclaimerLabel and disclaimerBody are
   * required Text objects read through the two disclaimer lists above. Those lists therefore have
   * to be declared first.
   */
  private val incentiveCardPopoverSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "label",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disclaimerLabel",
      type = Text.type.notNull()
    ).selections(disclaimerLabelSelections)
    .build(),
    CompiledField.Builder(
      name = "disclaimerBody",
      type = Text.type.notNull()
    ).selections(disclaimerBodySelections)
    .build()
  )

  /**
   * Matches a Button and pulls in ButtonPropertiesSelections.fields for the popover trigger.
   */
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
   * Six required fields. subheader is the only scalar and has no subselections; each of the others
   * is an object with its own list from above, for example incentiveCardPopoverTrigger uses
   * triggerSelections.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).selections(badgeSelections)
    .build(),
    CompiledField.Builder(
      name = "header",
      type = Text.type.notNull()
    ).selections(headerSelections)
    .build(),
    CompiledField.Builder(
      name = "subheader",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "incentiveCardPopover",
      type = IncentiveCardPopover.type.notNull()
    ).selections(incentiveCardPopoverSelections)
    .build(),
    CompiledField.Builder(
      name = "incentiveCardPopoverTrigger",
      type = Button.type.notNull()
    ).selections(triggerSelections)
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = Text.type.notNull()
    ).selections(expirationDateSelections)
    .build()
  )
}

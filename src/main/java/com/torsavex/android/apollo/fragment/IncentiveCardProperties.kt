/*
 * Holds the parsed data of a GraphQL fragment for an incentive card, where nested wrappers point
 * at shared badge, text and button property types.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implements Fragment.Data so Apollo can return it as fragment data; every field is non-null.
 */
data class IncentiveCardProperties(
  val badge: Badge,
  val header: Header,
  val subheader: String,
  val incentiveCardPopover: IncentiveCardPopover,
  val incentiveCardPopoverTrigger: IncentiveCardPopoverTrigger,
  val expirationDate: ExpirationDate
) : Fragment.Data {
  /**
   * Each wrapper keeps __typename, the GraphQL type name of the returned object, beside another
   * fragment's data.
   */
  data class Badge(
    val __typename: String,
    val badgeProperties: BadgeProperties
  )

  data class Header(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class ExpirationDate(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class IncentiveCardPopoverTrigger(
    val __typename: String,
    val buttonProperties: ButtonProperties
  )

  /**
   * Unlike its siblings, the popover has no __typename and holds a plain label string plus two
   * disclaimer wrappers.
   */
  data class IncentiveCardPopover(
    val label: String,
    val disclaimerLabel: DisclaimerLabel,
    val disclaimerBody: DisclaimerBody
  )

  data class DisclaimerLabel(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class DisclaimerBody(
    val __typename: String,
    val textProperties: TextProperties
  )
}

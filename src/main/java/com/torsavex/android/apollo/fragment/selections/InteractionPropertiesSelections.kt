package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo.api.notNull

/**
 * Selections for any Interaction: __typename, one fragment per concrete type, and a fragment on
 * Interaction itself.
 */
public object InteractionPropertiesSelections {
  /**
   * Each fragment is checked against __typename on its own, so one response can match several. A
   * NavigateInteraction matches both its own fragment and the Interaction fragment, so
   * UndefinedInteractionPropertiesSelections fields are read for every type in that list. A
   * subtype missing from it gets only __typename.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "NavigateInteraction",
      possibleTypes = listOf(
        "NavigateInteraction"
      )
    ).b(NavigateInteractionPropertiesSelections.selections)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsInteraction",
      possibleTypes = listOf(
        "AnalyticsInteraction"
      )
    ).b(AnalyticsInteractionPropertiesSelections.selections)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "Interaction",
      possibleTypes = listOf(
        "AnalyticsInteraction",
        "CarsonSearchChatInteraction",
        "DniInteraction",
        "NavigateInteraction",
        "OpenLeadFormInteraction",
        "OpenMakeOfferFormInteraction",
        "SendVerificationEmailInteraction"
      )
    ).b(UndefinedInteractionPropertiesSelections.selections)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "DniInteraction",
      possibleTypes = listOf(
        "DniInteraction"
      )
    ).b(DniInteractionPropertiesSelections.fields)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "OpenLeadFormInteraction",
      possibleTypes = listOf(
        "OpenLeadFormInteraction"
      )
    ).b(OpenLeadFormInteractionPropertiesSelections.selections)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "OpenMakeOfferFormInteraction",
      possibleTypes = listOf(
        "OpenMakeOfferFormInteraction"
      )
    ).b(OpenMakeOfferFormInteractionPropertiesSelections.selections)
    .a(),
    CompiledFragment.Builder(
      typeCondition = "SendVerificationEmailInteraction",
      possibleTypes = listOf(
        "SendVerificationEmailInteraction"
      )
    ).b(SendVerificationEmailInteractionPropertiesSelections.fields)
    .a()
  )
}

/*
 * Describes how Apollo reads any interaction object. It selects __typename, then lists one
 * fragment per concrete interaction type plus a fragment on the Interaction interface. At read
 * time, a fragment's selections apply when the object's __typename is among that fragment's
 * possibleTypes, so one object can match more than one fragment.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import com.apollographql.apollo.api.notNull

public object InteractionPropertiesSelections {
  /**
   * The Interaction fragment lists all seven types, so UndefinedInteractionPropertiesSelections
   * apply to every one of them. A NavigateInteraction, for example, gets both those selections and
   * NavigateInteractionPropertiesSelections. CarsonSearchChatInteraction gets only the shared
   * ones, since no fragment of its own is listed.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NavigateInteraction",
      possibleTypes = listOf(
        "NavigateInteraction"
      )
    ).selections(NavigateInteractionPropertiesSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsInteraction",
      possibleTypes = listOf(
        "AnalyticsInteraction"
      )
    ).selections(AnalyticsInteractionPropertiesSelections.selections)
    .build(),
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
    ).selections(UndefinedInteractionPropertiesSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DniInteraction",
      possibleTypes = listOf(
        "DniInteraction"
      )
    ).selections(DniInteractionPropertiesSelections.fields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OpenLeadFormInteraction",
      possibleTypes = listOf(
        "OpenLeadFormInteraction"
      )
    ).selections(OpenLeadFormInteractionPropertiesSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OpenMakeOfferFormInteraction",
      possibleTypes = listOf(
        "OpenMakeOfferFormInteraction"
      )
    ).selections(OpenMakeOfferFormInteractionPropertiesSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SendVerificationEmailInteraction",
      possibleTypes = listOf(
        "SendVerificationEmailInteraction"
      )
    ).selections(SendVerificationEmailInteractionPropertiesSelections.fields)
    .build()
  )
}

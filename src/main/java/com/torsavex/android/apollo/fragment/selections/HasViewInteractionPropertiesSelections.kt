/*
 * Describes the onViewInteractions field for Apollo as a non-null list of non-null Interaction
 * objects. Each element selects __typename and, through a fragment on Interaction, the shared
 * InteractionPropertiesSelections when its type is one of the seven listed.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Interaction
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object HasViewInteractionPropertiesSelections {
  /**
   * This possibleTypes list matches the one in HasClickInteractionPropertiesSelections, and both
   * lead to the same InteractionPropertiesSelections. A type present in only one list would be
   * read differently for view and click interactions.
   */
  private val interactionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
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
    ).selections(InteractionPropertiesSelections.selections)
    .build()
  )

  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "onViewInteractions",
      type = Interaction.type.notNull().list().notNull()
    ).selections(interactionFragmentSelections)
    .build()
  )
}

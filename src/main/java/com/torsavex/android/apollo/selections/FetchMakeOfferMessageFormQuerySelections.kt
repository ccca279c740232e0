/*
 * Describes the fetchMakeOfferMessageForm query, which passes the `inputs` variable as its
 * argument. The result is either a full-screen prompt or a user-vehicle form whose fields come
 * from UserVehicleUiElementPropertiesSelections, so changing that shared list also changes what
 * this query reads.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.gql.selections.PromptFields
import com.torsavex.android.apollo.fragment.selections.UserVehicleUiElementPropertiesSelections
import com.torsavex.android.apollo.type.FetchMakeOfferMessageFormState
import app.graphql.input.StringType

object FetchMakeOfferMessageFormQuerySelections {
  /**
   * The returned `__typename` picks the branch. "BaseFullscreenPrompt" reads PromptFields, and
   * "UserVehicleElementProperties" reads the shared user-vehicle selection with its elements,
   * header and title.
   */
  private val messageFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt", 
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(PromptFields.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "UserVehicleElementProperties", 
      possibleTypes = listOf("UserVehicleElementProperties")
    ).selections(UserVehicleUiElementPropertiesSelections.selections).build()
  )

  /**
   * The single argument is bound to the `inputs` variable, and the result field is nullable.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fetchMakeOfferMessageForm", 
      type = FetchMakeOfferMessageFormState.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          QuerySchema.inputsField
        ).value(CompiledVariable("inputs")).build()
      )).selections(messageFormSelections).build()
  )
}

/*
 * Describes the fetchStartSaleForm query, which passes the `threadId` variable as its argument.
 * The result is resolved either to prompt fields or to the shared user-vehicle element selection,
 * the same two branches used by the make-offer message form query.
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
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.StartSaleFormState

object FetchStartSaleFormQuerySelections {
  /**
   * A result typed "BaseFullscreenPrompt" gets PromptFields, and one typed
   * "UserVehicleElementProperties" gets UserVehicleUiElementPropertiesSelections. Any other type
   * name returns `__typename` alone.
   */
  private val startSaleFormSelections: List<CompiledSelection> = listOf(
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
   * The argument reads the thread id from the `threadId` variable at run time, and
   * StartSaleFormState is left nullable.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fetchStartSaleForm", 
      type = StartSaleFormState.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          QuerySchema.threadIdField
        ).value(CompiledVariable("threadId")).build()
      )).selections(startSaleFormSelections).build()
  )
}

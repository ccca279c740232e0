/*
 * Describes the selection tree of the submitStartSaleForm mutation: one root field that takes the
 * inputElements variable and returns a polymorphic result. Its sub-selections come from
 * fragmentSelections, which asks for __typename and then adds either prompt fields or
 * vehicle-element property fields, depending on which concrete type the response reports.
 * fragmentSelections is declared first because object properties are initialised in declaration
 * order.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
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

object SubmitStartSaleFormMutationSelections {
  /**
   * Private list used only as the root field's sub-selections; __typename is selected so that each
   * object can be matched against the fragments, and each fragment's possibleTypes names exactly
   * one type.
   */
  private val fragmentSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
    ).build(),
		CompiledFragment.Builder(
        typeCondition = "BaseFullscreenPrompt",
        possibleTypes = listOf("BaseFullscreenPrompt")
      )
      .selections(PromptFields.fields)
      .build(),
		CompiledFragment.Builder(
        typeCondition = "UserVehicleElementProperties",
        possibleTypes = listOf("UserVehicleElementProperties")
      )
      .selections(UserVehicleUiElementPropertiesSelections.selections)
      .build()
		)

  /**
   * The argument value is a variable reference rather than a literal, so the actual inputElements
   * value comes from the operation's variables when it runs.
   */
  val submitStartSaleFormSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "submitStartSaleForm",
        type = StartSaleFormState.type  
      )
      .arguments(listOf(
				CompiledArgument.Builder(
            MutationSchema.inputElementsField,
          )
          .value(CompiledVariable("inputElements"))
          .build()
				)
			)
      .selections(fragmentSelections)
      .build()
		)
}

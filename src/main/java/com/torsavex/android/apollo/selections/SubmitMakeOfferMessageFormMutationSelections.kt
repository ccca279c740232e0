/*
 * Describes for Apollo the response of the submitMakeOfferMessageForm mutation: it sends
 * inputElements and receives one of three kinds of result, each read through its own inline
 * fragment chosen by __typename.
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
import com.torsavex.android.apollo.fragment.selections.SubmitMakeOfferMessageFormSuccessPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.UserVehicleUiElementPropertiesSelections
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.SubmitMakeOfferMessageFormState

/**
 * Silences two IDE inspections across the object; it has no runtime effect.
 */
@Suppress("IntroduceWhenSubject", "EnumValuesSoftDeprecate")
public object SubmitMakeOfferMessageFormMutationSelections {
  /**
   * Three branches, each matching one typename: a fullscreen prompt read via PromptFields, a
   * success read via its properties fragment, or UserVehicleElementProperties read via
   * UserVehicleUiElementPropertiesSelections. For example, a result with __typename
   * "SubmitMakeOfferMessageFormSuccess" reads only the second fragment.
   */
  private val messageFormResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt",
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(PromptFields.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitMakeOfferMessageFormSuccess",
      possibleTypes = listOf("SubmitMakeOfferMessageFormSuccess")
    ).selections(SubmitMakeOfferMessageFormSuccessPropertiesSelections.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "UserVehicleElementProperties",
      possibleTypes = listOf("UserVehicleElementProperties")
    ).selections(UserVehicleUiElementPropertiesSelections.selections).build()
  )

  /**
   * Public root: submitMakeOfferMessageForm is nullable, so a null result skips every fragment
   * above; its one argument comes from the inputElements variable.
   */
  public val submitMakeOfferMessageFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitMakeOfferMessageForm",
      type = SubmitMakeOfferMessageFormState.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        MutationSchema.inputElementsField
      ).value(CompiledVariable("inputElements")).build()
    )).selections(messageFormResultSelections).build()
  )
}

/*
 * Describes for Apollo the response of the submitMakeOfferLeadForm mutation, which sends
 * inputElements and gets back either a fullscreen prompt or element properties, told apart by
 * __typename.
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
import com.torsavex.android.apollo.fragment.selections.ElementPropertiesSelections
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.MakeOfferLeadFormState

/**
 * Silences two IDE inspections across the object; it has no runtime effect.
 */
@Suppress("IntroduceWhenSubject", "EnumValuesSoftDeprecate")
public object SubmitMakeOfferLeadFormMutationSelections {
  /**
   * The prompt fragment matches only __typename "BaseFullscreenPrompt" and uses PromptFields. The
   * AbstractElementProperties fragment matches any of four concrete types, so a result typed
   * "LeadForm" also gets the ElementPropertiesSelections fields.
   */
  private val makeOfferLeadFormResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseFullscreenPrompt",
      possibleTypes = listOf("BaseFullscreenPrompt")
    ).selections(PromptFields.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "AbstractElementProperties",
      possibleTypes = listOf(
        "ElementProperties",
        "LeadForm",
        "OemLinkModule",
        "UserVehicleElementProperties"
      )
    ).selections(ElementPropertiesSelections.fields).build()
  )

  /**
   * Public root: the nullable submitMakeOfferLeadForm field, with its one argument fed from the
   * inputElements variable.
   */
  public val submitMakeOfferLeadFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitMakeOfferLeadForm",
      type = MakeOfferLeadFormState.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        MutationSchema.inputElementsField
      ).value(CompiledVariable("inputElements")).build()
    )).selections(makeOfferLeadFormResultSelections).build()
  )
}

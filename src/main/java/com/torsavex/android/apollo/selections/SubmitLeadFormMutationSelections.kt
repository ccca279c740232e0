/*
 * Describes for Apollo the response shape of the submitLeadForm mutation: one root field taking
 * inputElements, whose result is resolved by __typename to either a failure fragment or a success
 * fragment.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.LeadFormSubmissionFailurePropertiesSelections
import com.torsavex.android.apollo.fragment.selections.LeadFormSubmissionSuccessPropertiesSelections
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.SubmitLeadFormState

/**
 * Silences two IDE inspections across the object; it has no runtime effect.
 */
@Suppress("IntroduceWhenSubject", "EnumValuesSoftDeprecate")
public object SubmitLeadFormMutationSelections {
  /**
   * __typename picks the branch: "LeadFormSubmissionFailure" reads the failure fragment's fields,
   * "LeadFormSubmissionSuccess" reads the success fields, and any other typename gets only
   * __typename.
   */
  private val leadFormResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeadFormSubmissionFailure",
      possibleTypes = listOf("LeadFormSubmissionFailure")
    ).selections(LeadFormSubmissionFailurePropertiesSelections.selections).build(),
    CompiledFragment.Builder(
      typeCondition = "LeadFormSubmissionSuccess",
      possibleTypes = listOf("LeadFormSubmissionSuccess")
    ).selections(LeadFormSubmissionSuccessPropertiesSelections.selections).build()
  )

  /**
   * Public root: submitLeadForm is nullable, and its single argument, defined in MutationSchema,
   * is bound to the inputElements variable.
   */
  public val submitLeadFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitLeadForm",
      type = SubmitLeadFormState.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        MutationSchema.inputElementsField
      ).value(CompiledVariable("inputElements")).build()
    )).selections(leadFormResultSelections).build()
  )
}

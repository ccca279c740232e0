/*
 * Describes for Apollo the response of the submitReportUserForm mutation, which sends
 * inputElements and reads element properties back.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.ElementPropertiesSelections
import com.torsavex.android.apollo.type.ElementProperties
import app.graphql.input.StringType

/**
 * Silences two IDE inspections across the object; it has no runtime effect.
 */
@Suppress("IntroduceWhenSubject", "EnumValuesSoftDeprecate")
public object SubmitReportUserFormMutationSelections {
  /**
   * The fragment is typed on AbstractElementProperties and lists four concrete types, so its
   * fields apply whenever __typename is any of them, not only ElementProperties.
   */
  private val reportUserFormResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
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
   * Public root: the nullable submitReportUserForm field, typed as ElementProperties, with one
   * argument taken from the inputElements variable.
   */
  public val submitReportUserFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitReportUserForm",
      type = ElementProperties.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        MutationSchema.inputElementsField
      ).value(CompiledVariable("inputElements")).build()
    )).selections(reportUserFormResultSelections).build()
  )
}

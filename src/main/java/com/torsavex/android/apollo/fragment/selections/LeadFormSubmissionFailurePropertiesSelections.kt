/*
 * Describes how Apollo reads a failed lead form submission: the form as element properties, a
 * required message, and a required list of error messages. The form and each error select
 * __typename and a fragment, so their nested fields are applied only when the reported type
 * matches.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.ElementProperties
import com.torsavex.android.apollo.type.ErrorMessage
import app.graphql.input.StringType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object LeadFormSubmissionFailurePropertiesSelections {
  /**
   * The form field is typed ElementProperties, but the fragment is on AbstractElementProperties,
   * which applies ElementPropertiesSelections.fields to any of the four listed types.
   */
  private val elementFragmentSelections: List<CompiledSelection> = listOf(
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
    ).selections(ElementPropertiesSelections.fields)
    .build()
  )

  /**
   * Must stay above errorMessageSelections, which reads it while the object initializes its
   * properties in order.
   */
  private val errorMessageFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "message",
      type = StringType.stringType.notNull()
    ).build()
  )

  private val errorMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessage",
      possibleTypes = listOf(
        "ErrorMessage"
      )
    ).selections(errorMessageFieldSelections)
    .build()
  )

  /**
   * errors is [ErrorMessage!]!, and each element carries only its message string.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "form",
      type = ElementProperties.type.notNull()
    ).selections(elementFragmentSelections)
    .build(),
    CompiledField.Builder(
      name = "message",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ErrorMessage.type.notNull().list().notNull()
    ).selections(errorMessageSelections)
    .build()
  )
}

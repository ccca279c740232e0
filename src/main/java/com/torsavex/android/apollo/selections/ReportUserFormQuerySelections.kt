/*
 * Describes the reportUserForm query's field tree as Apollo compiled selections: one root field
 * taking three variables, whose result is read through a single fragment shared with other
 * queries.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.ElementPropertiesSelections
import com.torsavex.android.apollo.type.ElementProperties
import app.graphql.input.StringType

object ReportUserFormQuerySelections {
  /**
   * The fragment's type condition is AbstractElementProperties and it lists four possible types.
   * ElementPropertiesSelections.fields therefore applies when the returned __typename is
   * ElementProperties, LeadForm, OemLinkModule or UserVehicleElementProperties. Any other typename
   * leaves only __typename.
   */
  private val elementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AbstractElementProperties",
      possibleTypes = listOf("ElementProperties","LeadForm","OemLinkModule","UserVehicleElementProperties")
    ).selections(ElementPropertiesSelections.fields)
    .build()
  )

  /**
   * inputElements, messageThreadId and reportedUserId are all bound to variables, so each run
   * supplies them. elementSelections must stay declared above this list so that it is already
   * initialized when this list is built.
   */
  val reportUserFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reportUserForm",
      type = ElementProperties.type
    ).arguments(listOf(
      CompiledArgument.Builder(QuerySchema.inputElementsField)
        .value(CompiledVariable("inputElements"))
        .build(),
      CompiledArgument.Builder(QuerySchema.messageThreadIdField)
        .value(CompiledVariable("messageThreadId"))
        .build(),
      CompiledArgument.Builder(QuerySchema.reportedUserIdField)
        .value(CompiledVariable("reportedUserId"))
        .build()
    ))
    .selections(elementSelections)
    .build()
  )
}

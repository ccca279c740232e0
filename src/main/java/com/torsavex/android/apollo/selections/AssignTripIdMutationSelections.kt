/*
 * Describes the selection tree of a mutation that assigns a trip: a single top-level assignTrip
 * field whose result yields id and userId, both nullable strings.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Trip

object AssignTripIdMutationSelections {
  private val __assignTrip: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=GraphQLString.type).build(), CompiledField.Builder(name="userId",
      type=GraphQLString.type).build())

  /**
   * The server argument is named id but takes its value from the operation variable assignId, so
   * callers supply assignId when they build the mutation.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="assignTrip",
      type=Trip.type)
      .arguments(listOf(CompiledArgument.Builder(name="id", value=CompiledVariable("assignId")).build()))
      .selections(__assignTrip)
      .build())
}

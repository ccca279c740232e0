/*
 * Describes the selection tree of a mutation that creates a lead from a single lead input
 * variable. It reads back the stored lead's contact, dealer, listing and trip fields.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Lead

object LeadMutationSelections {
  /**
   * The lead's id is a GraphQLID, while dealerId, listingId and tripId are plain strings. All
   * eight fields are nullable.
   */
  private val __createLead: List<CompiledSelection> = listOf(CompiledField.Builder(name="email",
      type=GraphQLString.type).build(), CompiledField.Builder(name="phone",
      type=GraphQLString.type).build(), CompiledField.Builder(name="comments",
      type=GraphQLString.type).build(), CompiledField.Builder(name="dealerId",
      type=GraphQLString.type).build(), CompiledField.Builder(name="listingId",
      type=GraphQLString.type).build(), CompiledField.Builder(name="id",
      type=GraphQLID.type).build(), CompiledField.Builder(name="auxiliaryData",
      type=GraphQLString.type).build(), CompiledField.Builder(name="tripId",
      type=GraphQLString.type).build())

  /**
   * The server field createLead is aliased to lead. Its one argument, also named lead, takes the
   * whole input object from the lead variable.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="createLead",
      type=Lead.type)
      .alias("lead")
      .arguments(listOf(CompiledArgument.Builder(name="lead", value=CompiledVariable("lead")).build()))
      .selections(__createLead)
      .build())
}

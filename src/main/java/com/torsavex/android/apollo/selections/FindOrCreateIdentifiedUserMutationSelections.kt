package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.torsavex.android.apollo.type.FindOrCreateResult
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.RootMutationType

/**
 * Response shape for the findOrCreateIdentifiedUser mutation, keyed by the email variable.
 */
object FindOrCreateIdentifiedUserMutationSelections {
  /**
   * Every field is nullable, including the booleans created and identified, so null must be
   * treated apart from false.
   */
  private val findOrCreateResultSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "created", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "identified", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "identification", 
      type = GraphQLString.type
    ).build()
  )

  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "findOrCreateIdentifiedUser", 
      type = FindOrCreateResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          RootMutationType.__findOrCreateIdentifiedUser_email
        ).value(CompiledVariable("email")).build()
      )).selections(findOrCreateResultSelections).build()
  )
}

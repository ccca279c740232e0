/*
 * Describes the findOrCreateIdentifiedUser mutation, which passes the `email` variable as its
 * argument. The result has five nullable fields: two booleans and three strings.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.torsavex.android.apollo.type.FindOrCreateResult
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

object FindOrCreateIdentifiedUserMutationSelections {
  /**
   * `created` and `identified` are booleans, while `email`, `id` and `identification` are strings.
   * All five are nullable, so a result may leave any of them out.
   */
  private val findOrCreateResultSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "created", 
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "email", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "id", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "identified", 
      type = BooleanScalarType.booleanScalarType
    ).build(),
    CompiledField.Builder(
      name = "identification", 
      type = StringType.stringType
    ).build()
  )

  /**
   * The email argument is bound to the operation variable `email`, not to a literal value.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "findOrCreateIdentifiedUser", 
      type = FindOrCreateResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          MutationSchema.emailField
        ).value(CompiledVariable("email")).build()
      )).selections(findOrCreateResultSelections).build()
  )
}

/*
 * Describes the findUser query, which looks a user up by the `email` variable. It reads back the
 * email and an `identified` flag, and both may be null.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.torsavex.android.apollo.type.FindUserResult
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

object FindUserQuerySelections {
  private val findUserResultSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "email", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "identified", 
      type = BooleanScalarType.booleanScalarType
    ).build()
  )

  /**
   * The result type has no notNull, so the query can return no user at all.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "findUser", 
      type = FindUserResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          QuerySchema.emailField
        ).value(CompiledVariable("email")).build()
      )).selections(findUserResultSelections).build()
  )
}

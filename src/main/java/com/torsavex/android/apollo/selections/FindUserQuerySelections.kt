package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.torsavex.android.apollo.type.FindUserResult
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.RootQueryType

/**
 * Response shape for the findUser query.
 */
object FindUserQuerySelections {
  /**
   * Both fields are nullable, and identified may be null rather than false.
   */
  private val findUserResultSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "identified", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The email variable feeds the email argument, and the result may be null.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "findUser", 
      type = FindUserResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          RootQueryType.__findUser_email
        ).value(CompiledVariable("email")).build()
      )).selections(findUserResultSelections).build()
  )
}

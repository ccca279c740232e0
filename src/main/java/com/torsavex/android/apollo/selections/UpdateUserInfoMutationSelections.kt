/*
 * Describes the updateUserInfo mutation as one aliased root field whose result selects six user
 * fields, all nullable. The private field list is declared before __root, because __root reads it
 * during object initialization.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Mutation to update an existing User
 */
public object UpdateUserInfoMutationSelections {
  /**
   * id, email, firstName, lastName and phoneNumber are nullable strings, and emailVerified is a
   * nullable boolean.
   */
  private val __updateUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "id",
        GraphQLString.type).build(),
        CompiledField.Builder(
          "email",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "emailVerified",
          GraphQLBoolean.type
      ).build(),
        CompiledField.Builder(
          "firstName",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "lastName",
          GraphQLString.type
      ).build(),
        CompiledField.Builder(
          "phoneNumber",
          GraphQLString.type
      ).build()
  )

  /**
   * The argument name userInfo differs from the variable it reads, userInfoInput, so the operation
   * variable must be supplied as userInfoInput. The result appears under the key user.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "updateUserInfo",
        User.type
      ).alias("user")
      .arguments(
        listOf(
          CompiledArgument.Builder("userInfo", CompiledVariable("userInfoInput")).build()
        )
      ).selections(__updateUserInfo).build()
  )
}

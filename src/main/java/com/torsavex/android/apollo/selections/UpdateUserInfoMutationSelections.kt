package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.User

/**
 * Mutation to update an existing User
 */
public object UpdateUserInfoMutationSelections {
  /**
   * These are the user fields read back after the update. emailVerified is the only non-string
   * field.
   */
  private val __updateUserInfo: List<t_2> = listOf(
    n_2.a_2(
        "id",
        GraphQLString.type).c(),
        n_2.a_2(
          "email",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "emailVerified",
          GraphQLBoolean.type
      ).c(),
        n_2.a_2(
          "firstName",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "lastName",
          GraphQLString.type
      ).c(),
        n_2.a_2(
          "phoneNumber",
          GraphQLString.type
      ).c()
  )

  /**
   * The argument is named userInfo but reads the variable userInfoInput. The result is aliased as
   * "user", so both names must stay in step with the code that reads them.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "updateUserInfo",
        User.type
      ).a("user")
      .b(
        listOf(
          l_2.a_2("userInfo", v_2("userInfoInput")).a()
        )
      ).e(__updateUserInfo).c()
  )
}

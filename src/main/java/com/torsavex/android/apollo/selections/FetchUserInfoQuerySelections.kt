/*
 * Describes the selection tree of a query for a user's profile. userInfo wraps a user object,
 * whose contact and verification fields are listed in __user. No arguments are passed at any
 * level. The lists are declared innermost first so each exists before the property that nests it.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.User
import com.torsavex.android.apollo.type.UserInfo

object FetchUserInfoQuerySelections {
  /**
   * The server's id field is aliased to profileUserId, so parsed responses carry the value under
   * that key rather than id. All six fields are nullable.
   */
  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=GraphQLString.type).alias("profileUserId").build(),
      CompiledField.Builder(name="email", type=GraphQLString.type).build(),
      CompiledField.Builder(name="firstName", type=GraphQLString.type).build(),
      CompiledField.Builder(name="lastName", type=GraphQLString.type).build(),
      CompiledField.Builder(name="phoneNumber", type=GraphQLString.type).build(),
      CompiledField.Builder(name="emailVerified", type=GraphQLBoolean.type).build())

  /**
   * userInfo and its user child are both nullable objects, so either level can be absent in a
   * response.
   */
  private val __userInfo: List<CompiledSelection> = listOf(CompiledField.Builder(name="user",
      type=User.type)
      .selections(__user)
      .build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="userInfo",
      type=UserInfo.type)
      .selections(__userInfo)
      .build())
}

/*
 * Describes a GraphQL query with no variables that fetches userInfo.user, a record of profile id,
 * email, names, phone number and email-verified flag. The Apollo runtime sends the document under
 * OPERATION_ID and OPERATION_NAME and decodes the response through the response adapter into Data.
 * The root field is built from the generated selections. Instances hold no state, so all of them
 * compare equal.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.FetchUserInfoQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.FetchUserInfoQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchUserInfoQuery : Query<FetchUserInfoQuery.Data> {
  /**
   * Both userInfo and its user are nullable, so reading any profile value takes two null checks
   * before the User fields, which are nullable too.
   */
  data class Data(val userInfo: UserInfo?) : Query.Data

  data class UserInfo(val user: User?)

  data class User(
      val profileUserId: String?,
      val email: String?,
      val firstName: String?,
      val lastName: String?,
      val phoneNumber: String?,
      val emailVerified: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f14b859105ef8270ddebccdb6d9f1849a23cb3fc8dd8f5ae4ff4bbaeb234a8a8"
    const val OPERATION_NAME: String = "FetchUserInfo"

    /**
     * The alias profileUserId: id returns the server's id field under the key profileUserId, which
     * is the name the User class and adapter expect.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FetchUserInfo { userInfo { user { profileUserId: id email firstName lastName phoneNumber emailVerified } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variables
  }

  override fun adapter(): Adapter<Data> = FetchUserInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootQueryType.type)
          .selections(FetchUserInfoQuerySelections.__root)
          .build()

  /**
   * Equality and hashCode both rest on the class alone.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()
}

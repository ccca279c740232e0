/*
 * Defines the request that sends a UserInfoInput to the GraphQL server to update the user's
 * profile and reads back the updated fields. The Apollo runtime takes the text and identifiers
 * from document(), name() and id(), writes the input object through the variables adapter, and
 * parses the reply through adapter() into Data holding one User. rootField() describes the same
 * selection tree starting at the mutation root type.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.UpdateUserInfoMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UpdateUserInfoMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.UpdateUserInfoMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.torsavex.android.apollo.type.UserInfoInput

data class UpdateUserInfoMutation(
  val userInfoInput: UserInfoInput
) : Mutation<UpdateUserInfoMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = UpdateUserInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateUserInfoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(UpdateUserInfoMutationSelections.__root)
  .build()

  /**
   * The document aliases updateUserInfo to user, so the response key and this property follow the
   * alias rather than the field name.
   */
  data class Data(
    val user: User?
  ) : Mutation.Data

  /**
   * Holds the six fields selected under user in the document. Each one is nullable, so callers
   * must handle a missing value for any of them.
   */
  data class User(
    val id: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6c2fd599d60ecb9dc316a63858e08b0683c31c5e922060eb614f482f616b29cd"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation updateUserInfo($userInfoInput: UserInfoInput!) {
     *   user: updateUserInfo(userInfo: $userInfoInput) {
     *     id
     *     email
     *     emailVerified
     *     firstName
     *     lastName
     *     phoneNumber
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation updateUserInfo(\$userInfoInput: UserInfoInput!) { user: updateUserInfo(userInfo: \$userInfoInput) { id email emailVerified firstName lastName phoneNumber } }"

    /**
     * The lowercase name matches the operation name inside OPERATION_DOCUMENT. GraphQL requires
     * that match when an operation name is sent along with a document.
     */
    const val OPERATION_NAME: String = "updateUserInfo"
  }
}

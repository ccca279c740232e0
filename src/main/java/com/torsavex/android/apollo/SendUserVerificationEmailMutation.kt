/*
 * Describes one GraphQL mutation, sendUserVerificationEmail, for an Apollo client to run. The
 * client takes the id, name and query text from the companion constants. It writes the two
 * constructor values through the variables adapter and reads the reply into Data through the
 * response adapter.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SendUserVerificationEmailMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SendUserVerificationEmailMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SendUserVerificationEmailMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * redirectPath defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null).
 * resendIfActive has no default, matching Boolean! in the document.
 */
data class SendUserVerificationEmailMutation(
  val redirectPath: Optional<String?> = Optional.Absent,
  val resendIfActive: Boolean,
) : Mutation<SendUserVerificationEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendUserVerificationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendUserVerificationEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(SendUserVerificationEmailMutationSelections.__root).build()

  /**
   * The document aliases the sendUserVerificationEmail field as boolean, so the reply's value
   * lands in this property under that key.
   */
  data class Data(
    val boolean: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "b007aa6e7ab03d32266e525280888dc21f6d12ae03457f3249dbec3bd011b841"

    const val OPERATION_NAME: String = "sendUserVerificationEmail"

    val OPERATION_DOCUMENT: String
      get() = "mutation sendUserVerificationEmail(${'$'}redirectPath: String, ${'$'}resendIfActive: Boolean!) { boolean: sendUserVerificationEmail(redirectPath: ${'$'}redirectPath, resendIfActive: ${'$'}resendIfActive) }"
  }
}

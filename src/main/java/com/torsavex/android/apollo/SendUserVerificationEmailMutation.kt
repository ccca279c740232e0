package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k0_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.SendUserVerificationEmailMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SendUserVerificationEmailMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SendUserVerificationEmailMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * resendIfActive has no default because the document declares it Boolean!. redirectPath has a
 * default, so callers may leave it out, which fits its nullable String type.
 */
data class SendUserVerificationEmailMutation(
  val redirectPath: q0_2<String> = q0_2.a_2.b,
  val resendIfActive: Boolean,
) : k0_2<SendUserVerificationEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: z3.d_2, customScalarAdapters: w_2) {
    SendUserVerificationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(SendUserVerificationEmailMutation_ResponseAdapter.Data, false)

  override fun rootField(): n_2 = n_2.a_2("data", RootMutationType.type)
      .e(SendUserVerificationEmailMutationSelections.__root).c()

  /**
   * The property name matches the alias boolean that the document gives to
   * sendUserVerificationEmail. It is nullable, so callers must handle a null result.
   */
  data class Data(
    val boolean: Boolean?,
  ) : k0_2.a_2

  companion object {
    const val OPERATION_ID: String = "b007aa6e7ab03d32266e525280888dc21f6d12ae03457f3249dbec3bd011b841"

    const val OPERATION_NAME: String = "sendUserVerificationEmail"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation sendUserVerificationEmail(${'$'}redirectPath: String, ${'$'}resendIfActive: Boolean!) { boolean: sendUserVerificationEmail(redirectPath: ${'$'}redirectPath, resendIfActive: ${'$'}resendIfActive) }"
  }
}

/*
 * Describes the verifyUser GraphQL mutation for the Apollo client: the token is its one variable,
 * the reply is a single nullable Boolean, and it plugs into Apollo through its document, id,
 * adapters and rootField tree.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.VerifyUserMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.VerifyUserMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.VerifyUserMutationSelections
import app.graphql.input.MutationSchema

/**
 * The document declares token as UUID!, while here it is a plain String, so the caller must pass a
 * UUID in text form.
 */
data class VerifyUserMutation(
  val token: String,
) : Mutation<VerifyUserMutation.Data> {
  /**
   * verifyUser is null when the server returns null for the field, a case callers must handle
   * apart from true and false.
   */
  data class Data(
    val verifyUser: Boolean?,
  ) : Mutation.Data

  override fun document(): String = document

  override fun id(): String = "39b8960555b148ac958bf9fb72a58244ab7884b567c30d99b89aea038f395930"

  override fun name(): String = "verifyUser"

  override fun adapter(): Adapter<Data> = VerifyUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = VerifyUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun rootField() =
    CompiledField.Builder(name = "data", type = MutationSchema.rootMutationType)
      .selections(VerifyUserMutationSelections.verifyUserSelections)
      .build()

  companion object {
    val document: String
      get() = "mutation verifyUser(${'$'}token: UUID!) { verifyUser(token: ${'$'}token) }"
  }
}

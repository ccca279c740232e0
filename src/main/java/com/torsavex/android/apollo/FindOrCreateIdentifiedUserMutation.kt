/*
 * Wraps a GraphQL mutation that, given an optional email, finds or creates a user and returns that
 * user's identification state. The instance holds the single variable, and serializeVariables
 * hands the writing of it to the variables adapter. adapter() parses the reply into Data, and
 * rootField() places the selections under the mutation root type. As a data class, its equality
 * and hashing follow the email value.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FindOrCreateIdentifiedUserMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.FindOrCreateIdentifiedUserMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.FindOrCreateIdentifiedUserMutationSelections
import app.graphql.input.MutationSchema

data class FindOrCreateIdentifiedUserMutation(
  val email: Optional<String?>,
) : Mutation<FindOrCreateIdentifiedUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter reads email from it; withDefaultValues is forwarded
    // unchanged.
    FindOrCreateIdentifiedUserMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      FindOrCreateIdentifiedUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationSchema.rootMutationType
    ).selections(FindOrCreateIdentifiedUserMutationSelections.selections).build()
  }

  data class Data(
    val findOrCreateIdentifiedUser: FindOrCreateIdentifiedUser?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so callers cannot assume created or identified is set even when the
   * object is present.
   */
  data class FindOrCreateIdentifiedUser(
    val created: Boolean?,
    val email: String?,
    val id: String?,
    val identified: Boolean?,
    val identification: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "9a8ef222a742bee5fd0c1cff9f3a8d3491f84dd4755fb699b7c342d9de96668c"

    /**
     * The ${'$'} escape puts a literal dollar sign in the Kotlin string, so the sent document
     * contains $email.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FindOrCreateIdentifiedUser(${'$'}email: String) { findOrCreateIdentifiedUser(email: ${'$'}email) { created email id identified identification } }"

    const val OPERATION_NAME: String = "FindOrCreateIdentifiedUser"
  }
}

/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that calls assignTrip with the value
 * held in assignId. The variables adapter writes assignId into the request. The response adapter
 * parses the reply into Data, where assignTrip and both of its fields, id and userId, are
 * nullable, so callers must handle any of them being absent.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.AssignTripIdMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.AssignTripIdMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.AssignTripIdMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

data class AssignTripIdMutation(
  val assignId: String,
) : Mutation<AssignTripIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is typed as the mutation root, and the selections from AssignTripIdMutationSelections
   * limit parsing to the id and userId fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = RootMutationType.type
      ).selections(AssignTripIdMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = AssignTripIdMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AssignTripIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val assignTrip: AssignTrip?,
  ) : Mutation.Data

  data class AssignTrip(
    val id: String?,
    val userId: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "471306d0b0abf472253701e72f5093947bebd2bf5c0b5c93b1ad9c4ab6e96b37"

    /**
     * The document declares the variable $assignId and passes it to the server argument id; no
     * alias is used, so the result is read under assignTrip.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AssignTripId(\$assignId: String!) { assignTrip(id: \$assignId) { id userId } }"

    const val OPERATION_NAME: String = "AssignTripId"
  }
}

/*
 * Defines a GraphQL mutation with no variables that asks the server for a trip id and reads back
 * one nullable string. The client calls the same set of overrides as for other operations. Because
 * the operation has no arguments, serializeVariables writes nothing.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.TripIdMutation_ResponseAdapter
import com.torsavex.android.apollo.selections.TripIdMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

class TripIdMutation : Mutation<TripIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun adapter(): Adapter<Data> = TripIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
    .selections(TripIdMutationSelections.__root)
    .build()

  /**
   * The class has no properties, so equality depends only on the runtime class, and any two
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps equal instances at equal hash codes, as equals requires.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * tripId is nullable, so a null reply field gives null here, not an error.
   */
  data class Data(
    val tripId: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "65d64187217ed8bf699da1c8d7dbcb1ae22262adb0584838e43f0d55905211eb"

    val OPERATION_DOCUMENT: String = "mutation TripId { tripId }"

    const val OPERATION_NAME: String = "TripId"
  }
}

package app.graphql.operations

import app.graphql.adapter.TripIdAdapter
import app.graphql.input.MutationSchema
import app.query.TripIdSelection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class TripIdMutation() : Mutation<TripIdMutation.Data> {
  override fun id(): String =
      "65d64187217ed8bf699da1c8d7dbcb1ae22262adb0584838e43f0d55905211eb"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "TripId"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    // This operation takes no variables.
  }

  override fun adapter(): Adapter<Data> = TripIdAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(TripIdSelection.root)
      .build()

  /**
   * Any two instances are equal and share one hash, since this mutation carries no state.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null &&
      this::class.java == other::class.java

  /**
   * tripId is nullable, so callers must handle a response without an id.
   */
  data class Data(
    val tripId: String?,
  ) : Mutation.Data

  companion object {
    val QUERY_DOCUMENT: String
      get() = "mutation TripId { tripId }"
  }
}

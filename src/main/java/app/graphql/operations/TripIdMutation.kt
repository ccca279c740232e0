package app.graphql.operations

import K1.A_2
import K1.S_2
import K1.d
import K1.r_2
import O1.d_2
import app.graphql.adapter.TripIdAdapter
import app.graphql.input.MutationSchema
import app.query.TripIdSelection

class TripIdMutation() : S_2<TripIdMutation.Data> {
  override fun b(): String =
      "65d64187217ed8bf699da1c8d7dbcb1ae22262adb0584838e43f0d55905211eb"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): String = "TripId"

  override fun e(writer: d_2, customScalarAdapters: A_2,
      withDefaults: Boolean): Unit {
    // This operation takes no variables.
  }

  override fun a(): K1.a_2<Data> = TripIdAdapter.d()

  override fun d(): r_2 = r_2.a_2("data", MutationSchema.rootMutationType)
      .e(TripIdSelection.root)
      .c()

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
  ) : S_2.a_2

  companion object {
    val QUERY_DOCUMENT: String
      get() = "mutation TripId { tripId }"
  }
}

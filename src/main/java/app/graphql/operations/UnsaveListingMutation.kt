package app.graphql.operations

import K1.A_2
import K1.S_2
import K1.d
import K1.r_2
import O1.d_2
import app.graphql.adapter.UnsaveListingAdapter
import app.graphql.adapter.UnsaveListingMutation_VariablesAdapter
import app.graphql.input.MutationSchema
import app.query.UnsaveListingQuery

/**
 * listingId is non-null to match the String! variable, so each call targets exactly one listing.
 */
data class UnsaveListingMutation(
  val listingId: String,
) : S_2<UnsaveListingMutation.Data> {
  override fun b(): String =
      "09baab9d262dd441d3b714c22d2a5c090f7f4b38264186851d529accb10be175"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): String = "UnsaveListing"

  override fun e(writer: d_2, customScalarAdapters: A_2,
      withDefaults: Boolean): Unit {
    UnsaveListingMutation_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun a(): K1.a_2<Data> = UnsaveListingAdapter.d()

  override fun d(): r_2 = r_2.a_2("data", MutationSchema.rootMutationType)
      .e(UnsaveListingQuery.root)
      .c()

  /**
   * unsaveListing is nullable, so a null result is distinct from false and callers must check for
   * both.
   */
  data class Data(
    val unsaveListing: Boolean?,
  ) : S_2.a_2

  companion object {
    val QUERY_DOCUMENT: String
      get() =
        "mutation UnsaveListing(\$listingId: String!) { unsaveListing(listingId: \$listingId) }"
  }
}

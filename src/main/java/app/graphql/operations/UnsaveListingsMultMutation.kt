package app.graphql.operations

import K1.A_2
import K1.S_2
import K1.Y_2
import K1.d
import K1.r_2
import O1.d_2
import app.graphql.adapter.ListingIdsAdapter
import app.graphql.adapter.UnsaveListingsAdapter
import app.graphql.input.MutationSchema
import app.query.UnsaveListingsQuery

/**
 * The document declares $listingIds as [String!] without a trailing !, so the list itself may be
 * absent or null, while each id in it must be non-null. An empty list is a different value from an
 * absent one.
 */
data class UnsaveListingsMultMutation(
  val listingIds: Y_2<List<String>>,
) : S_2<UnsaveListingsMultMutation.Data> {
  override fun b(): String =
      "e5473c1c2cb49ad2475ba6581f32f0b0a5b7166ce0797c99273dd7de8f01ae18"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): String = "UnsaveListingsMult"

  override fun e(writer: d_2, customScalarAdapters: A_2,
      withDefaults: Boolean): Unit {
    ListingIdsAdapter.write_listingIds(writer, this, customScalarAdapters, withDefaults)
  }

  override fun a(): K1.a_2<Data> = UnsaveListingsAdapter.d()

  override fun d(): r_2 = r_2.a_2("data", MutationSchema.rootMutationType)
      .e(UnsaveListingsQuery.root)
      .c()

  data class Data(
    val unsaveListings: Boolean?,
  ) : S_2.a_2

  companion object {
    val QUERY_DOCUMENT: String
      get() =
        "mutation UnsaveListingsMult(\$listingIds: [String!]) { unsaveListings(listingIds: \$listingIds) }"
  }
}

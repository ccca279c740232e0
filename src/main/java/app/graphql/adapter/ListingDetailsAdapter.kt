package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Root data of ListingDetailsQuery: the listing details plus a disclaimers block.
 */
object ListingDetailsAdapter : a_2<`ListingDetailsQuery`.`Data`> {
  val RESPONSE_NAMES: List<String> = listOf("listingDetails", "disclaimers")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ListingDetailsQuery`.`Data` {
    var listingDetails: `ListingDetailsQuery`.`ListingDetails`? = null
    var disclaimers: `ListingDetailsQuery`.`Disclaimers`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag on b_2.c must match the one in a(), so both directions wrap
        // ListingDetailsDataAdapter alike.
        0 -> listingDetails = b_2.b(b_2.c(ListingDetailsDataAdapter,
            true)).b(reader, customScalarAdapters)
        // disclaimers is a ListingDetailsQuery.Disclaimers, handled by ListingHistoryAdapter.
        1 -> disclaimers = b_2.b(b_2.c(ListingHistoryAdapter)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return `ListingDetailsQuery`.`Data`(
      listingDetails = listingDetails,
      disclaimers = disclaimers
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ListingDetailsQuery`.`Data`
  ) {
    writer.q0("listingDetails")
    b_2.b(b_2.c(ListingDetailsDataAdapter, true)).a(writer,
        customScalarAdapters, value.listingDetails)
    writer.q0("disclaimers")
    b_2.b(b_2.c(ListingHistoryAdapter)).a(writer, customScalarAdapters,
        value.disclaimers)
  }
}

/*
 * Maps ListingDetailsQuery data between JSON and objects. fromJson sends each known key to a
 * nested adapter, ListingDetailsDataAdapter for listingDetails and ListingHistoryAdapter for
 * disclaimers, and toJson writes both keys back in the same order with the same wrappers.
 */
package app.graphql.adapter

import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListingDetailsAdapter : Adapter<`ListingDetailsQuery`.`Data`> {
  /**
   * A key's position in this list is its selectName result: "listingDetails" gives 0 and
   * "disclaimers" gives 1, matching the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("listingDetails", "disclaimers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ListingDetailsQuery`.`Data` {
    var listingDetails: `ListingDetailsQuery`.`ListingDetails`? = null
    var disclaimers: `ListingDetailsQuery`.`Disclaimers`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag on obj() must match the one in toJson(), so both directions wrap
        // ListingDetailsDataAdapter alike.
        0 -> listingDetails = ListingDetailsDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null become a null disclaimers field instead of being handed to
        // ListingHistoryAdapter.
        1 -> disclaimers = ListingHistoryAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Either field stays null when its key is missing from the response, so an empty object yields
    // data with both fields null.
    return `ListingDetailsQuery`.`Data`(
      listingDetails = listingDetails,
      disclaimers = disclaimers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ListingDetailsQuery`.`Data`
  ) {
    writer.name("listingDetails")
    ListingDetailsDataAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.listingDetails)
    writer.name("disclaimers")
    ListingHistoryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.disclaimers)
  }
}

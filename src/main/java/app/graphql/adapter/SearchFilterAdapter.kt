/*
 * Handles the listingSearchDeepLink object, whose only field, searchFilter, is passed to
 * TypenameDataAdapter. Unlike the other nested fields here, the inner object is read through
 * obj(true), which buffers it first. Writing goes through the same obj(true).nullable() chain.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchDeepLinkQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchFilterAdapter : Adapter<ListingSearchDeepLinkQuery.ListingSearchDeepLink> {
  /**
   * There is only one name, so any index other than 0 ends the read in fromJson.
   */
  val RESPONSE_NAMES = listOf("searchFilter")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSearchDeepLinkQuery.ListingSearchDeepLink {
    var searchFilter: ListingSearchDeepLinkQuery.SearchFilter? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true.obj() buffers the whole searchFilter object before TypenameDataAdapter reads it, so
        // that adapter can read its fields out of order.
        0 -> searchFilter = TypenameDataAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ListingSearchDeepLinkQuery.ListingSearchDeepLink(
      searchFilter = searchFilter
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingSearchDeepLinkQuery.ListingSearchDeepLink
  ) {
    writer.name("searchFilter")
    // A null searchFilter is written as JSON null rather than omitted.
    TypenameDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.searchFilter)
  }
}

/*
 * Reads and writes the data of ListingSearchDeepLinkQuery, whose only field,
 * listingSearchDeepLink, is a nested object handled by SearchFilterAdapter. obj() opens and closes
 * that nested object around SearchFilterAdapter, which reads only the inner names. nullable()
 * turns a JSON null into a null field.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchDeepLinkQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchDeepLinkAdapter : Adapter<ListingSearchDeepLinkQuery.Data> {
  val RESPONSE_NAMES = listOf("listingSearchDeepLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingSearchDeepLinkQuery.Data {
    var listingSearchDeepLink: ListingSearchDeepLinkQuery.ListingSearchDeepLink? = null

    // A reply without the key, or with null as its value, leaves listingSearchDeepLink null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listingSearchDeepLink = SearchFilterAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ListingSearchDeepLinkQuery.Data(
      listingSearchDeepLink = listingSearchDeepLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingSearchDeepLinkQuery.Data
  ) {
    writer.name("listingSearchDeepLink")
    // The key is written even when the value is null.
    SearchFilterAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.listingSearchDeepLink)
  }
}

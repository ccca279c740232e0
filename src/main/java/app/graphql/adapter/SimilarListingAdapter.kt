/*
 * Reads and writes one recommendation: an optional similarity score and an optional listing that
 * TypedListingAdapter handles. Neither field is required, and the reader never calls missingField,
 * so an empty object yields both values as null.
 */
package app.graphql.adapter

import app.graphql.operations.RecommendedQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SimilarListingAdapter : Adapter<RecommendedQuery.Recommendation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedQuery.Recommendation {
    var similarity: Double? = null
    var listing: RecommendedQuery.Listing? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // A JSON null similarity reads as null.
        0 ->
            similarity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the listing object because TypedListingAdapter rewinds the reader to
        // read the listing fragment after finding __typename.
        1 ->
            listing = TypedListingAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return RecommendedQuery.Recommendation(
        similarity,
        listing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedQuery.Recommendation
  ) {
    // Both names are always written, and null values come out as JSON null.
    writer.name("similarity")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.similarity)
    writer.name("listing")
    TypedListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.listing)
  }

  val responseNames: List<String> = listOf(
    "similarity",
    "listing",
  )
}

package app.graphql.adapter

import app.graphql.operations.RecommendedQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a Recommendation: a similarity value and a listing read through
 * TypedListingAdapter.
 */
object SimilarListingAdapter : K1.a_2<RecommendedQuery.Recommendation> {
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      RecommendedQuery.Recommendation {
    var similarity: Double? = null
    var listing: RecommendedQuery.RecommendationListing? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 ->
            similarity = K1.b_2.j.b(reader, customScalarAdapters)
        1 ->
            listing = K1.b_2.b(K1.b_2.c(TypedListingAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // No field is checked for presence, so a response lacking similarity or listing yields nulls.
    return RecommendedQuery.Recommendation(
        similarity,
        listing
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: RecommendedQuery.Recommendation
  ) {
    writer.q0("similarity")
    K1.b_2.j.a(writer, customScalarAdapters, value.similarity)
    writer.q0("listing")
    K1.b_2.b(K1.b_2.c(TypedListingAdapter, true)).a(writer, customScalarAdapters,
        value.listing)
  }

  val responseNames: List<String> = listOf(
    "similarity",
    "listing",
  )
}

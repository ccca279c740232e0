/*
 * Converts the recommendations response JSON into RecommendedQuery.Data and back, with one nested
 * adapter per level. Data reads a list of Recommendation objects. Each Recommendation reads an
 * optional similarity and an optional Listing. Each Listing reads its __typename and then passes
 * the same JSON object to the ListingProperties fragment adapter. Listing is always wrapped with
 * obj(true), which buffers the object so the rewind inside Listing.fromJson can replay it.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.RecommendedQuery
import com.torsavex.android.apollo.fragment.ListingPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedQuery_ResponseAdapter {
  // region: Data adapter
  object Data: Adapter<RecommendedQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the order must match
     * the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("recommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuery.Data {
      var recommendations: List<RecommendedQuery.Recommendation>? = null
      // Fields may arrive in any order; the else branch ends the loop once selectName reports no
      // further listed name.
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> recommendations = Recommendation.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response lacked recommendations, the !! throws here rather than building Data with
      // a null list.
      return RecommendedQuery.Data(
        recommendations = recommendations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuery.Data) {
      writer.name("recommendations")
      // list() writes a JSON array, and obj() writes each element of it as its own JSON object.
      Recommendation.obj().list().toJson(writer, customScalarAdapters, value.recommendations)
    }
  }
  // endregion

  // region: Data.Recommendation adapter
  object Recommendation: Adapter<RecommendedQuery.Recommendation> {
    val RESPONSE_NAMES: List<String> = listOf("similarity", "listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuery.Recommendation {
      var similarity: Double? = null
      var listing: RecommendedQuery.Listing? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> similarity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the listing object, and nullable() turns a JSON null into a null
          // listing without calling Listing at all.
          1 -> listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RecommendedQuery.Recommendation(
        similarity = similarity,
        listing = listing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuery.Recommendation) {
      writer.name("similarity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.similarity)

      writer.name("listing")
      Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }
  // endregion

  // region: Data.Recommendation.Listing adapter
  object Listing: Adapter<RecommendedQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuery.Listing {
      var __typename: String? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // Because the reader was rewound before this call, the fragment adapter sees every field of
      // the object, __typename included.
      val listingProperties = ListingPropertiesImpl_ResponseAdapter.ListingProperties.fromJson(reader, customScalarAdapters)

      return RecommendedQuery.Listing(
        __typename = __typename!!,
        listingProperties = listingProperties
      )
    }

    /**
     * The enclosing obj() opens and closes the object, so the fragment's fields are written into
     * it right after __typename and no nested object appears for listingProperties.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuery.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingPropertiesImpl_ResponseAdapter.ListingProperties.toJson(writer, customScalarAdapters, value.listingProperties)
    }
  }
  // endregion
}

/*
 * Handles the data of UnsaveListingsMultMutation in the same single-field shape as the
 * single-listing adapter, but under the key unsaveListings; the value is a nullable boolean that
 * fromJson leaves null when the key is absent.
 */
package app.graphql.adapter

import app.graphql.operations.UnsaveListingsMultMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnsaveListingsAdapter : Adapter<UnsaveListingsMultMutation.Data> {
  private val RESPONSE_NAMES = listOf("unsaveListings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnsaveListingsMultMutation.Data {
    var __unsaveListings: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated unsaveListings key overwrites the earlier value, so
        // {"unsaveListings":true,"unsaveListings":false} yields false.
        0 -> __unsaveListings = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnsaveListingsMultMutation.Data(
      unsaveListings = __unsaveListings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnsaveListingsMultMutation.Data
  ) {
    writer.name("unsaveListings")
    // A null value is written as JSON null rather than leaving the key out.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveListings)
  }
}

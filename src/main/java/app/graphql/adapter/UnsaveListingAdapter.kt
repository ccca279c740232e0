/*
 * Reads and writes the data of UnsaveListingMutation, a single nullable boolean named
 * unsaveListing; fromJson leaves it null when the key is absent or null, and toJson writes it into
 * an object that is already open.
 */
package app.graphql.adapter

import app.graphql.operations.UnsaveListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UnsaveListingAdapter : Adapter<UnsaveListingMutation.Data> {
  private val RESPONSE_NAMES = listOf("unsaveListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnsaveListingMutation.Data {
    // No missingField check follows, so a response of {} gives Data with unsaveListing null, the
    // same result as {"unsaveListing": null}.
    var __unsaveListing: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __unsaveListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnsaveListingMutation.Data(
      unsaveListing = __unsaveListing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnsaveListingMutation.Data
  ) {
    writer.name("unsaveListing")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveListing)
  }
}

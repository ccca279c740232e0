/*
 * Reads and writes a PreviewListingQuery.Location made of three optional strings: zipCode, city
 * and state. fromJson accepts them in any order inside an object the caller has opened, and leaves
 * unseen ones null. toJson emits all three names even when their values are null.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter : Adapter<PreviewListingQuery.Location> {
  /**
   * Each list position is a when branch number below: "zipCode" is 0, "city" 1 and "state" 2.
   */
  val RESPONSE_NAMES = listOf("zipCode", "city", "state")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviewListingQuery.Location {
    var zipCode: String? = null
    var city: String? = null
    var state: String? = null

    // Reading stops at the first index outside 0..2, and a repeated name keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PreviewListingQuery.Location(
      zipCode = zipCode,
      city = city,
      state = state
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviewListingQuery.Location
  ) {
    writer.name("zipCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}

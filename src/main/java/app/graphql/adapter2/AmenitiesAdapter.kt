/*
 * Maps a features object with five optional string-list fields to ListingProperties.Features and
 * back. fromJson fills whichever of the five keys appear and leaves the rest null, and write emits
 * all five in a fixed order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object AmenitiesAdapter : Adapter<ListingProperties.Features> {
  /**
   * selectName returns a name's index in this list, so the order here must match the when branches
   * in fromJson; for example, a "safety" key yields 3.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "convenience",
    "entertainment",
    "exterior",
    "safety",
    "seating"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.Features
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.Features {
    var convenience: List<String?>? = null
    var entertainment: List<String?>? = null
    var exterior: List<String?>? = null
    var safety: List<String?>? = null
    var seating: List<String?>? = null
    // Any selectName result outside 0 to 4 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each element may be null. {"convenience": ["USB", null]} gives
        // convenience = ["USB", null], while a missing key and an explicit null both leave the
        // field null.
        0 -> convenience = NullableStringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> entertainment = NullableStringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> exterior = NullableStringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> safety = NullableStringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> seating = NullableStringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ListingProperties.Features(
      convenience = convenience,
      entertainment = entertainment,
      exterior = exterior,
      safety = safety,
      seating = seating)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.Features
  ) {
    // All five keys are always written, so a field that was absent on input comes back out as an
    // explicit JSON null.
    writer.name("convenience")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.convenience)
    writer.name("entertainment")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.entertainment)
    writer.name("exterior")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.exterior)
    writer.name("safety")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.safety)
    writer.name("seating")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.seating)
  }
}

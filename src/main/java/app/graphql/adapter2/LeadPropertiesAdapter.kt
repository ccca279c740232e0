/*
 * Reads and writes the three LeadProperties fields inside a JSON object the caller has opened. No
 * field is required, so a missing key never makes parsing fail: for input {"listingId":"L1"} the
 * result has submittedAt and submittedAtDisplay set to null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object LeadPropertiesAdapter : Adapter<LeadProperties> {
  val RESPONSE_NAMES = listOf("listingId", "submittedAt", "submittedAtDisplay")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LeadProperties {
    var listingId: String? = null
    var submittedAt: Any? = null
    var submittedAtDisplay: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // submittedAt goes through NullableAnyAdapter, so it keeps whatever JSON shape arrives,
        // such as a string or a number, without conversion.
        1 -> submittedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> submittedAtDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LeadProperties(
        listingId = listingId,
        submittedAt = submittedAt,
        submittedAtDisplay = submittedAtDisplay
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeadProperties
  ) {
    // All three names are always written, with JSON null for null values, so a field that was
    // absent on input comes back out as an explicit null.
    writer.name("listingId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("submittedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.submittedAt)
    writer.name("submittedAtDisplay")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.submittedAtDisplay)
  }
}

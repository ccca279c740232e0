/*
 * Converts a JSON object with four optional string fields into a
 * ListingDetailsQuery.VehicleHistory, and writes one back out under the same four names. fromJson
 * reads names until the object runs out, so any missing field stays null. toJson writes every
 * field, nulls included, and does not open or close the object itself.
 */
package app.graphql.adapter

import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentLinkAdapter : Adapter<ListingDetailsQuery.VehicleHistory> {
  /**
   * Each name's position here is its branch number in fromJson, so inserting or reordering names
   * must be matched in the when below.
   */
  val RESPONSE_NAMES = listOf("linkContent", "linkUrl", "prefix", "suffix")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingDetailsQuery.VehicleHistory {
    var linkContent: String? = null
    var linkUrl: String? = null
    var prefix: String? = null
    var suffix: String? = null

    // Each pass handles one recognised name, and a name repeated in the input overwrites the
    // earlier value. Any index outside 0..3 ends the read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> linkContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> linkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> prefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ListingDetailsQuery.VehicleHistory(
      linkContent = linkContent,
      linkUrl = linkUrl,
      prefix = prefix,
      suffix = suffix
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingDetailsQuery.VehicleHistory
  ) {
    writer.name("linkContent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkContent)
    writer.name("linkUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkUrl)
    writer.name("prefix")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefix)
    writer.name("suffix")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
  }
}

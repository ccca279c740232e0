/*
 * Reads and writes ListingProperties.YAxisTick as a JSON object with an optional string label and
 * an optional int value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object LabelValueAdapter : Adapter<ListingProperties.YAxisTick> {

  /**
   * The numbers in fromJson follow this order, so 0 is label and 1 is value. Change both together.
   */
  val RESPONSE_NAMES: List<String> = listOf("label", "value")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ListingProperties.YAxisTick {
    var label: String? = null
    var value: Int? = null
    // A field absent from the object stays null rather than failing, and a repeated key keeps its
    // last value; for example {"value":5} yields YAxisTick(label = null, value = 5).
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingProperties.YAxisTick(
      label = label,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.YAxisTick
  ) {
    // Both names are always written, so a null label or value comes out as an explicit JSON null.
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * Converts ComponentProperties.OnKeywordComponent, a required uiEnabled flag and an optional list
 * of strings, to and from JSON. fromJson collects the two keys in any order and fails through
 * missingField when uiEnabled never appeared. write emits both keys in fieldNames order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object RadiusOptionAdapter : Adapter<ComponentProperties.OnKeywordComponent> {
  val fieldNames = listOf("uiEnabled", "values");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): ComponentProperties.OnKeywordComponent {
    var uiEnabled: Boolean? = null
    var values: List<String>? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be absent or null, but its elements go through the non-null
        // StringAdapter, giving a List<String>; an empty array gives an empty list.
        1 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // uiEnabled starts null and is set only by branch 0, so this check catches a missing key.
    if (uiEnabled == null) missingField(reader, "uiEnabled")
    return ComponentProperties.OnKeywordComponent(uiEnabled, values)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: ComponentProperties.OnKeywordComponent) = write(writer,
      customScalarAdapters, value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ComponentProperties.OnKeywordComponent) {
    writer.name("uiEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
    writer.name("values")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}

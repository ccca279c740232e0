/*
 * Converts a range-selection JSON object, with max, min, name, selectionType, step, unit and
 * unitSingular fields, into a RefinementsQuery.HoursToCharge240v and back. All seven fields are
 * optional. fromJson fills whichever listed keys it meets inside the already opened object and
 * leaves the rest null. toJson writes every key in the same fixed order, with JSON null for absent
 * values. The enum field goes through RangeSelectionTypeAdapter, and the others use the built-in
 * nullable scalar adapters.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import app.graphql.types.RangeSelectionTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.torsavex.android.apollo.type.RangeSelectionType

object RangeSelectionAdapter : Adapter<RefinementsQuery.HoursToCharge240v> {
  /**
   * A name's position in this list is the number the when in fromJson matches; for instance
   * "selectionType" is 3 and "unitSingular" is 6. Inserting a name shifts every branch after it.
   */
  val RESPONSE_NAMES: List<String> = listOf("max", "min", "name", "selectionType", "step",
      "unit", "unitSingular")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.HoursToCharge240v {
    var max: Int? = null
    var min: Int? = null
    var name: String? = null
    var selectionType: RangeSelectionType? = null
    var step: Int? = null
    var unit: String? = null
    var unitSingular: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() yields null for a JSON null without calling RangeSelectionTypeAdapter, so
        // that adapter only ever sees non-null values through this wrapper.
        3 -> selectionType = RangeSelectionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> step = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> unitSingular = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing is validated, so min greater than max or a zero step passes through unchanged. For
    // example, {"min":1,"max":8} gives min 1, max 8 and every other field null.
    return RefinementsQuery.HoursToCharge240v(
      max = max,
      min = min,
      name = name,
      selectionType = selectionType,
      step = step,
      unit = unit,
      unitSingular = unitSingular
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.HoursToCharge240v,
  ) {
    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("selectionType")
    // The same nullable() wrapper writes a JSON null when selectionType is null and otherwise lets
    // RangeSelectionTypeAdapter write the value.
    RangeSelectionTypeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.selectionType)
    writer.name("step")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.step)
    writer.name("unit")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("unitSingular")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitSingular)
  }
}

/*
 * Reads and writes the battery insights key spec object as
 * ListingProperties.BatteryInsightsKeySpec. Five of its six keys are optional strings, and toolTip
 * is a nested optional object handed to ArticleContentAdapter through obj().nullable(). No field
 * is required, so fromJson never calls missingField, and an empty object gives a value with every
 * field null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object TooltipAdapter : Adapter<ListingProperties.BatteryInsightsKeySpec> {
  /**
   * The JSON key here is toolTip with a capital T, and selectName matches names from this list
   * exactly, so a key spelled tooltip would not reach index 0.
   */
  private val RESPONSE_NAMES = listOf("toolTip", "unit", "label", "value", "secondaryUnit", "secondaryValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.BatteryInsightsKeySpec {
    var _tooltip: ListingProperties.ToolTip?  = null
    var _unit:  String? = null
    var _label: String? = null
    var _value: String? = null
    var _secondaryUnit: String? = null
    var _secondaryValue: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens the nested object for ArticleContentAdapter, and nullable() lets a JSON null
        // through as a null toolTip.
        0 -> _tooltip = ArticleContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _secondaryUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _secondaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, {"label":"Range","value":"300","unit":"mi"} becomes a spec with those three
    // fields set and toolTip, secondaryUnit and secondaryValue null.
    return ListingProperties.BatteryInsightsKeySpec(
      toolTip = _tooltip,
      unit = _unit,
      label = _label,
      value = _value,
      secondaryUnit = _secondaryUnit,
      secondaryValue = _secondaryValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.BatteryInsightsKeySpec) {
    writer.name("toolTip")
    ArticleContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
    writer.name("unit")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("secondaryUnit")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
    writer.name("secondaryValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
  }
}

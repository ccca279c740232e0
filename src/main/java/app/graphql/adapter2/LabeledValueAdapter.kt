/*
 * Converts a KeySpec between JSON and Kotlin; it has six optional fields, and one of them, the
 * tooltip, is a nested object handled by ArticleLinkAdapter. fromJson stores each recognised key
 * in a local variable and builds the KeySpec without checking for required fields, so an empty
 * object gives a KeySpec with every field null. write emits all six keys in a fixed order and
 * leaves the surrounding braces to a wrapper such as obj().
 */
package app.graphql.adapter2

import app.graphql.adapter2.ListingProperties.KeySpec
import app.graphql.adapter2.ListingProperties.ToolTip1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LabeledValueAdapter : Adapter<KeySpec> {

    /**
     * The index order here must match the when branches in fromJson. "toolTip", at index 1, is the
     * only entry decoded as a nested object rather than a string.
     */
    val RESPONSE_NAMES = listOf("label", "toolTip", "unit", "value", "secondaryUnit", "secondaryValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeySpec {
        var label: String? = null
        var toolTip: ToolTip1? = null
        var unit: String? = null
        var value: String? = null
        var secondaryUnit: String? = null
        var secondaryValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the braces of the nested tooltip, and nullable() passes a
                // JSON null through as a null toolTip without calling ArticleLinkAdapter.
                1 -> toolTip = ArticleLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> secondaryUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> secondaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        }
        return KeySpec(
                label = label,
                toolTip = toolTip,
                unit = unit,
                value = value,
                secondaryUnit = secondaryUnit,
                secondaryValue = secondaryValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeySpec) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeySpec) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("toolTip")
        // This is the same obj().nullable() chain that fromJson uses. A null toolTip is written as
        // JSON null, and a present one as a nested object.
        ArticleLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.toolTip)
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("secondaryUnit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryUnit)
        writer.name("secondaryValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryValue)
    }
}

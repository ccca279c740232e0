/*
 * Converts one option object between JSON and OptionProperties.Option, and OptionGroupAdapter uses
 * it for each element of its options list. fromJson stores each recognised key in its own local
 * variable, then builds the option and fails on any of the five non-null keys left unset. toJson
 * passes straight to write, which emits all seven keys in a fixed order. Neither method opens or
 * closes the JSON object itself; the obj() wrapper that callers apply does that.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FeatureOptionAdapter : Adapter<OptionProperties.Option> {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position. Inserting a key in the middle would shift every later branch; for
     * example, "selected" sits at index 4 and so lands in isSelected.
     */
    val RESPONSE_NAMES = listOf("default", "enabled", "hexCode", "name", "selected", "summary", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionProperties.Option {
        var isDefault: Boolean? = null
        var isEnabled: Boolean? = null
        var isSelected: Boolean? = null
        var hexCode: String? = null
        var name: String? = null
        var summary: String? = null
        var value: String? = null
        // The loop runs until selectName returns a value that matches no branch, which happens
        // once the object has no keys left. If a key appears twice, the later value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // hexCode and summary may be absent or JSON null and stay null in the result; the
                // other five keys are checked after the loop.
                2 -> hexCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        }
        // missingField throws for a required key that never appeared, naming that key. The JSON
        // key default is stored as default.
        return OptionProperties.Option(
                default = isDefault ?: missingField(reader, "default"),
                enabled = isEnabled ?: missingField(reader, "enabled"),
                hexCode = hexCode,
                name = name ?: missingField(reader, "name"),
                selected = isSelected ?: missingField(reader, "selected"),
                summary = summary,
                value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionProperties.Option) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Every field is written, and a null hexCode or summary becomes an explicit JSON null, so the
     * output always holds all seven keys.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionProperties.Option) {
        writer.name("default")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("hexCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
        writer.name("summary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

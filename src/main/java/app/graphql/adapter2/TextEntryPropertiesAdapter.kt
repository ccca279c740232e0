/*
 * Maps a text entry object to TextEntryProperties and back. fromJson collects the eight fields in
 * any order, then requires key, maxLength, minLength and required, and leaves error, heading, hint
 * and value null when absent. toJson writes all eight keys in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextEntryPropertiesAdapter : Adapter<TextEntryProperties> {
    /**
     * Each name's position is the index the when in fromJson matches, so both must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("error", "heading", "hint", "key", "maxLength", "minLength", "required", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextEntryProperties {

        var error: String? = null
        var heading: String? = null
        var hint: String? = null
        var key: String? = null
        var maxLength: Int? = null
        var minLength: Int? = null
        var required: Boolean? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {               
                0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)                
                1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hint = NullableStringAdapter.fromJson(reader, customScalarAdapters)               
                // The four required fields are read with StringAdapter, IntAdapter and
                // BooleanAdapter, while the rest use NullableStringAdapter.
                3 -> key = StringAdapter.fromJson(reader, customScalarAdapters)              
                4 -> maxLength = IntAdapter.fromJson(reader, customScalarAdapters)               
                5 -> minLength = IntAdapter.fromJson(reader, customScalarAdapters)               
                6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)               
                7 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The four required fields go through missingField when absent. For example
        // {"key":"zip","maxLength":5,"minLength":5,"required":true} gives error, heading, hint and
        // value as null, and dropping "required" from it makes missingField report that key.
        return TextEntryProperties(
            error = error,
            heading = heading,
            hint = hint,
            key = key ?: missingField(reader, "key"),
            maxLength = maxLength ?: missingField(reader, "maxLength"),
            minLength = minLength ?: missingField(reader, "minLength"),
            required = required ?: missingField(reader, "required"),
            value = value
        )

    }

    /**
     * Here value is the whole TextEntryProperties, so its text field is value.value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextEntryProperties) {

        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
        writer.name("heading")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
        writer.name("hint")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hint)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("maxLength")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
        writer.name("minLength")
        IntAdapter.toJson(writer, customScalarAdapters, value.minLength)
        writer.name("required")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("value")
        // Null optional fields are written as JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
}

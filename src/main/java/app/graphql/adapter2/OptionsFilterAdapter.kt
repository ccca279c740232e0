/*
 * Reads and writes the multi-select filter component, FilterComponents.OnMultiSelectComponent, one
 * key at a time, inside an object that the caller opens and closes. fromJson gathers six values in
 * any key order and then builds the record. It requires only the two Boolean flags to be present.
 * toJson hands off to writeRecord, which writes all six keys in FIELD_NAMES order, using the same
 * adapter chain for each key as the read side.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import app.graphql.adapter2.ComponentProperties as FilterComponents
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OptionsFilterAdapter : Adapter<FilterComponents.OnMultiSelectComponent> {
    /**
     * Position i in this list is branch i in fromJson's when, so a new key must be appended or
     * every later branch renumbered.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "values", "valueDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterComponents.OnMultiSelectComponent {
        var options: List<FilterComponents.Option?>? = null
        var optionsSoftSearchable: Boolean? = null
        var softSearchPrompt: String? = null
        var uiEnabled: Boolean? = null
        var values: List<String?>? = null
        var valueDisplay: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // options uses obj(true), the buffered form of the object adapter, rather than the
                // default form. Both the array as a whole and each element in it may be JSON null.
                0 -> options = LinkAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // This flag is read with BooleanAdapter and no nullable() wrapper. A JSON null
                // here is therefore handed to BooleanAdapter rather than turned into a null flag.
                1 -> optionsSoftSearchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> softSearchPrompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // values elements go through NullableStringAdapter, so the array ["a", null]
                // becomes listOf("a", null), while a JSON null for the whole key makes values
                // null.
                4 -> values = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> valueDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only optionsSoftSearchable and uiEnabled fall back to missingField when unset. The other
        // four stay null.
        return FilterComponents.OnMultiSelectComponent(
            options = options,
            optionsSoftSearchable = optionsSoftSearchable ?: missingField(reader, "optionsSoftSearchable"),
            softSearchPrompt = softSearchPrompt,
            uiEnabled = uiEnabled ?: missingField(reader, "uiEnabled"),
            values = values,
            valueDisplay = valueDisplay
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterComponents.OnMultiSelectComponent) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterComponents.OnMultiSelectComponent) {
        writer.name("options")
        LinkAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

        writer.name("optionsSoftSearchable")
        // Both flags are written with the same BooleanAdapter that fromJson reads them with.
        // Output from writeRecord therefore always contains the two keys that fromJson requires.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.optionsSoftSearchable)

        writer.name("softSearchPrompt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.softSearchPrompt)

        writer.name("uiEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)

        writer.name("values")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)

        writer.name("valueDisplay")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueDisplay)
    }
}

/*
 * Converts the single-select filter component, FilterComponents.OnSingleSelectComponent, to and
 * from the fields of an object that the caller has already opened. fromJson gathers six values in
 * any key order and then builds the record. The build throws through missingField if any of three
 * required keys never appeared. toJson routes through writeRecord, which writes the six keys in
 * FIELD_NAMES order, using the same adapter for each key as the read side.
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

object SingleValueFilterAdapter : Adapter<FilterComponents.OnSingleSelectComponent> {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson, so a new key must be appended or
     * every later branch renumbered.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "value", "valueDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterComponents.OnSingleSelectComponent {
        var options: List<FilterComponents.Option1?>? = null
        var optionsSoftSearchable: Boolean? = null
        var softSearchPrompt: String? = null
        var uiEnabled: Boolean? = null
        var value: String? = null
        var valueDisplay: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // options elements come through TypedNodeAdapter2 in the buffered obj(true) form.
                // Both the array and each element may be JSON null.
                0 -> options = TypedNodeAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> optionsSoftSearchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> softSearchPrompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Worked case: for {"optionsSoftSearchable": false, "uiEnabled": true}, the loop
                // ends with value still null. The first two required arguments pass, and
                // missingField is reached for "value".
                4 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> valueDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Three fields fall back to missingField when unset: optionsSoftSearchable, uiEnabled and
        // value. value is read through StringAdapter, not the NullableStringAdapter used for softSearchPrompt and
        // valueDisplay.
        return FilterComponents.OnSingleSelectComponent(
            options = options,
            optionsSoftSearchable = optionsSoftSearchable ?: missingField(reader, "optionsSoftSearchable"),
            softSearchPrompt = softSearchPrompt,
            uiEnabled = uiEnabled ?: missingField(reader, "uiEnabled"),
            value = value ?: missingField(reader, "value"),
            valueDisplay = valueDisplay
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterComponents.OnSingleSelectComponent) {
        writeRecord(writer, customScalarAdapters, value)
    }

    fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterComponents.OnSingleSelectComponent) {
        writer.name("options")
        TypedNodeAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

        writer.name("optionsSoftSearchable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.optionsSoftSearchable)

        writer.name("softSearchPrompt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.softSearchPrompt)

        writer.name("uiEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)

        writer.name("value")
        // value.value is the record's field rather than the parameter. It is written with
        // StringAdapter to mirror the read, so the key fromJson requires is always present in the
        // output.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("valueDisplay")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueDisplay)
    }
}

/*
 * Converts a range refinement between JSON and its ElectricTotalRangeMiles model. The range has
 * integer bounds and a step, a name, a selection type, and plural and singular unit labels.
 * fromJson collects whichever of the seven keys are present into local variables and builds the
 * model from them. writeValue emits all seven keys into an object the caller has opened, and
 * toJson only delegates to it. Every field is nullable, so no key is required in either direction.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.ElectricTotalRangeMiles
import app.graphql.types.RangeSelectionTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.torsavex.android.apollo.type.RangeSelectionType

object RangeFilterAdapter : Adapter<ElectricTotalRangeMiles> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElectricTotalRangeMiles) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElectricTotalRangeMiles {
        var max: Int? = null
        var min: Int? = null
        var name: String? = null
        var selectionType: RangeSelectionType? = null
        var step: Int? = null
        var unit: String? = null
        var unitSingular: String? = null

        // selectName gives each known key's index in RESPONSE_NAMES and skips unknown keys. It
        // returns a negative value at the end of the object, which breaks the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become a null selectionType instead of reaching
                // RangeSelectionTypeAdapter. The wrapper is built anew on each call.
                3 -> selectionType = RangeSelectionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> step = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> unitSingular = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There are no missingField checks: a key that is absent or null leaves its field null.
        // For example, {"min":0,"max":400} yields name, selectionType, step, unit and unitSingular
        // all null.
        return ElectricTotalRangeMiles(
            max = max,
            min = min,
            name = name,
            selectionType = selectionType,
            step = step,
            unit = unit,
            unitSingular = unitSingular,
        )
    }

    /**
     * Every key is written even when its value is null. A model read from {"min":0} therefore
     * writes an object with all seven keys, six of them null.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElectricTotalRangeMiles) {
        writer.name("max")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("selectionType")
        RangeSelectionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.selectionType)
        writer.name("step")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.step)
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("unitSingular")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitSingular)
    }

    /**
     * An entry's position is its branch number in fromJson, from 0 for max through 6 for
     * unitSingular. Inserting or moving a name means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("max", "min", "name", "selectionType", "step", "unit", "unitSingular")
}

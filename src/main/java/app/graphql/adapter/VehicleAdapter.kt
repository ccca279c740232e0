/*
 * Converts a GetUserVehicleIntakeOptionsQuery Engine between JSON and Kotlin: fromJson gathers id,
 * name, horsepower, displacement and fuelType from the current object, and writeValue writes them
 * back in the same order. Only id is required; the other four are nullable strings that stay null
 * when absent.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Engine
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VehicleAdapter : Adapter<Engine> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "horsepower",
        "displacement",
        "fuelType"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Engine
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Engine {
        var id: String? = null
        var name: String? = null
        var horsepower: String? = null
        var displacement: String? = null
        var fuelType: String? = null
        // selectName returns the index of the next known key and skips any other key along with
        // its value. At the end of the object it returns a value no branch matches, which ends the
        // loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // horsepower and displacement are kept as strings; Engine stores them with no
                // numeric conversion.
                2 -> horsepower = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> displacement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For example, an object with only id yields an Engine whose other four fields are null,
        // while an object lacking id fails in missingField.
        return Engine(
            id = id ?: missingField(reader, "id"),
            name = name,
            horsepower = horsepower,
            displacement = displacement,
            fuelType = fuelType
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Engine
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("horsepower")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.horsepower)
        writer.name("displacement")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displacement)
        writer.name("fuelType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
    }
}

/*
 * Reads and writes the top-level data of GetUserVehicleIntakeOptionsQuery, which holds one
 * nullable field, getUserVehicleIntakeOptions. fromJson fills it through VehicleFeaturesAdapter
 * wrapped by obj() and nullable(). writeValue writes it back through the same wrapped adapter, so
 * both directions expect the same object shape.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter for the data of [GetUserVehicleIntakeOptionsQuery].
 */
object IntakeOptionsQueryAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getUserVehicleIntakeOptions")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserVehicleIntakeOptionsQuery.Data
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Data {
        var userVehicleIntakeOptions: GetUserVehicleIntakeOptionsQuery.GetUserVehicleIntakeOptions? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj() handles the braces around VehicleFeaturesAdapter, and nullable() turns
                    // a JSON null into null. If the key is missing, the variable keeps its initial
                    // null, since no missingField check follows.
                    userVehicleIntakeOptions = VehicleFeaturesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        return GetUserVehicleIntakeOptionsQuery.Data(
            getUserVehicleIntakeOptions = userVehicleIntakeOptions
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("getUserVehicleIntakeOptions")
        // A null field is written as an explicit JSON null, not skipped.
        VehicleFeaturesAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.getUserVehicleIntakeOptions
        )
    }
}

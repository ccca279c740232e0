/*
 * Converts the ModelYear1 shape of UserVehicleFragment between Apollo JSON and its data class. It
 * has a required id string and an optional model object, which is decoded by VehicleAdapter. The
 * read loop and the write order both follow FIELD_NAMES.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IdModelAdapter : Adapter<Data.ModelYear1> {
    val FIELD_NAMES = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ModelYear1 {
        var id: String? = null
        var model: Data.Model1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object straight from the stream without buffering it
                // first. nullable() passes a JSON null model through as null.
                1 -> model = VehicleAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"model":null} the loop ends with id still null, so missingField throws here.
        if (id == null) {
            missingField(reader, "id")
        }
        return Data.ModelYear1(id, model)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ModelYear1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("model")
        VehicleAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.model)
    }
}

/*
 * Reads and writes UserVehicleFragment.Model1 as a JSON object with a required id string, a
 * required make object handled by IdNameAdapter2, and an optional modelYears array whose elements
 * go through IdModelPairAdapter. Nested objects use unbuffered obj() wrappers. write emits the
 * three fields in the order id, make, modelYears.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Make1
import app.graphql.adapter2.UserVehicleFragment.Model1
import app.graphql.adapter2.UserVehicleFragment.ModelYear2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleAdapter : Adapter<Model1> {
    val RESPONSE_NAMES: List<String> = listOf( "id", "make", "modelYears")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model1 {
        var id: String? = null
        var make: Make1? = null
        var modelYears: List<ModelYear2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> make = IdNameAdapter2.obj().fromJson(reader, customScalarAdapters)
                // nullable() wraps list(), so a JSON null for the whole array becomes a null
                // modelYears. The elements themselves are not wrapped in nullable().
                2 -> modelYears = IdModelPairAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // modelYears has no check, so an object carrying only id and make builds a Model1 whose
        // modelYears is null.
        if(id == null) {
            missingField(reader, "id")
        }
        if(make == null) {
            missingField(reader, "make")
        }
        return Model1(id, make, modelYears)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model1
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model1
    ) {
        writer.name("id");
        StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("make");
        IdNameAdapter2.obj().toJson(writer, customScalarAdapters, value.make);
        writer.name("modelYears")
        IdModelPairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.modelYears)
    }

}

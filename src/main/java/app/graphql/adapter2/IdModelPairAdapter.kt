/*
 * Handles ModelYear2 of UserVehicleFragment with the same id-plus-model layout as IdModelAdapter.
 * The only difference is that model is decoded through IdNameAdapter3 into a Model2. id is
 * required, and model may be absent or null.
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

object IdModelPairAdapter : Adapter<Data.ModelYear2> {
    val FIELD_NAMES = listOf("id", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ModelYear2 {
        var id: String? = null
        var model: Data.Model2? = null
        // The selectName index picks the branch, and any value other than 0 or 1 ends the loop,
        // leaving unread fields null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> model = IdNameAdapter3.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            missingField(reader, "id")
        }
        return Data.ModelYear2(id, model)
    }

    /**
     * Both keys are written every time, with model written as JSON null when it is null. The
     * enclosing object must already be open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ModelYear2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("model")
        IdNameAdapter3.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.model)
    }
}

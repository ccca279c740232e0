/*
 * Reads and writes the top-level data of MatchUserVehicleByVinQuery: a nullable matchUserVehicle
 * object and two nullable lists of nullable colour objects. fromJson picks up each field by name
 * and leaves a missing one null, since none is required. writeValue always writes all three keys
 * in a fixed order and emits JSON null for null values. The colour lists use buffered obj(true)
 * adapters, while matchUserVehicle uses a plain obj().
 */
package app.graphql.adapter

import app.graphql.operations.MatchUserVehicleByVinQuery
import app.graphql.operations.MatchUserVehicleByVinQuery.Data
import app.graphql.operations.MatchUserVehicleByVinQuery.ExteriorColor
import app.graphql.operations.MatchUserVehicleByVinQuery.InteriorColor
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchColorsAdapter : Adapter<MatchUserVehicleByVinQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "matchUserVehicle",
        "exteriorColors",
        "interiorColors"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchUserVehicleByVinQuery.Data
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data {
        var matchUserVehicle: MatchUserVehicleByVinQuery.MatchUserVehicle? = null
        var exteriorColors: List<ExteriorColor?>? = null
        var interiorColors: List<InteriorColor?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchUserVehicle = VehicleAdapter2.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                // true.obj() buffers each element so that TypenameVariantAdapter can rewind and
                // read the object twice. The wrappers apply inside out: each element may be null,
                // and the list itself may be null.
                1 -> exteriorColors = TypenameVariantAdapter.obj(
                    true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Built the same way as exteriorColors: each interior colour object is buffered
                // before TypedNodeAdapter reads it, an element may be null, and the list may be
                // null.
                2 -> interiorColors = TypedNodeAdapter.obj(
                    true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response with none of the three keys still yields a Data, with all three fields null.
        return Data(
            matchUserVehicle = matchUserVehicle,
            exteriorColors = exteriorColors,
            interiorColors = interiorColors
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("matchUserVehicle")
        VehicleAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.matchUserVehicle)
        writer.name("exteriorColors")
        // This is the same wrapper chain as in fromJson. On writing, a null list and a null
        // element each become a JSON null.
        TypenameVariantAdapter.obj(
            true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.exteriorColors)
        writer.name("interiorColors")
        TypedNodeAdapter.obj(
            true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.interiorColors)
    }
}

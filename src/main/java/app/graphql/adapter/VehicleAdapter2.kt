/*
 * Converts the matchUserVehicle result of MatchUserVehicleByVinQuery between JSON and
 * MatchUserVehicle. Each of the five fields is optional and is handed to a nested adapter by
 * position in RESPONSE_NAMES: two fragment-bearing parts go through buffered object wrappers, the
 * stock photo through a plain one, and two strings are read directly. toJson emits the same five
 * keys in the same order.
 */
package app.graphql.adapter

import app.graphql.operations.MatchUserVehicleByVinQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleAdapter2 : Adapter<MatchUserVehicleByVinQuery.MatchUserVehicle> {
    /**
     * The when branches below match on these indices, 0 for chromeStyles through 4 for vin, so the
     * list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("chromeStyles", "userVehicle", "primaryStockPhoto", "yearMakeModel", "vin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery.MatchUserVehicle {
        var chromeStyles: List<MatchUserVehicleByVinQuery.ChromeStyle>? = null
        var userVehicle: MatchUserVehicleByVinQuery.UserVehicle? = null
        var primaryStockPhoto: MatchUserVehicleByVinQuery.PrimaryStockPhoto? = null
        var yearMakeModel: String? = null
        var vin: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reads a JSON array whose elements must be objects; only the list as a whole may
                // be null, not single entries. obj(true) buffers each element, giving a reader
                // that can rewind.
                0 -> chromeStyles = TypenameFragmentAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Buffered like chromeStyles, so TypedFragmentAdapter gets a reader that supports
                // rewind; a null userVehicle is accepted.
                1 -> userVehicle = TypedFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // Plain obj() is enough here because PhotoAdapter reads forward only and never
                // rewinds.
                2 -> primaryStockPhoto = PhotoAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                // yearMakeModel and vin are optional strings; absent or null both give null.
                3 -> yearMakeModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so an empty object yields a MatchUserVehicle with all five
        // properties null.
        return MatchUserVehicleByVinQuery.MatchUserVehicle(
            chromeStyles = chromeStyles,
            userVehicle = userVehicle,
            primaryStockPhoto = primaryStockPhoto,
            yearMakeModel = yearMakeModel,
            vin = vin
        )
    }

    /**
     * Each key is always written, with JSON null for missing parts, and every nested value uses
     * the same wrapper chain as in fromJson, so written output reads back the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchUserVehicleByVinQuery.MatchUserVehicle) {
        writer.name("chromeStyles")
        TypenameFragmentAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.chromeStyles)
        writer.name("userVehicle")
        TypedFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.userVehicle)
        writer.name("primaryStockPhoto")
        PhotoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.primaryStockPhoto)
        writer.name("yearMakeModel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearMakeModel)
        writer.name("vin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}

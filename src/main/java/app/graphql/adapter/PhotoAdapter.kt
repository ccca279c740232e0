/*
 * Converts the primary stock photo of a VIN match between JSON and PrimaryStockPhoto, where id is
 * required and url is optional.
 */
package app.graphql.adapter

import app.graphql.operations.MatchUserVehicleByVinQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhotoAdapter : Adapter<MatchUserVehicleByVinQuery.PrimaryStockPhoto> {
    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery.PrimaryStockPhoto {
        var id: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the non-null StringAdapter, so a JSON null here is not accepted as a
                // value.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // url may be absent or null without error.
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"url":null} reaches here with id null, so missingField throws for "id";
        // {"id":"a"} gives a photo with url null.
        return MatchUserVehicleByVinQuery.PrimaryStockPhoto(
            id = id ?: missingField(reader, "id"),
            url = url
        )
    }

    /**
     * Writes id and then url with no braces; VehicleAdapter2 supplies them through
     * PhotoAdapter.obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchUserVehicleByVinQuery.PrimaryStockPhoto) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

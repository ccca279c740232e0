package app.graphql.adapter

import app.graphql.adapter2.InteriorColorFragmentAdapter
import app.graphql.operations.MatchUserVehicleByVinQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename, then passes the whole object to InteriorColorFragmentAdapter. The reader must
 * support rewind, as one buffered by true.obj() does.
 */
object TypedNodeAdapter : Adapter<MatchUserVehicleByVinQuery.InteriorColor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery.InteriorColor {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter reads it in full
        reader.rewind()

        val interiorColorFragment = InteriorColorFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The missing-__typename check runs only after the fragment has been read, so a fragment
        // read failure surfaces first.
        return MatchUserVehicleByVinQuery.InteriorColor(
            __typename = __typename ?: missingField(reader, "__typename"),
            interiorColorFragment = interiorColorFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchUserVehicleByVinQuery.InteriorColor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so the fragment's output lands in the same object as
        // __typename.
        InteriorColorFragmentAdapter.toJson(writer, customScalarAdapters, value.interiorColorFragment)
    }
}
